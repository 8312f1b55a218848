/*
 * Enables the Next button only while every field of the fuel payment form passes its check, and
 * re-checks the whole form after each text change in any field this watcher is attached to.
 */
package app.fuel.payment

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import app.util2.CryptoUtils
import validate.SubsidyChecker
import watcher.SimpleTextWatcher

class FormValidationWatcher(private val activity: InputFuelPaymentIntoActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        activity.binding.run {
            btnNext.isEnabled =  activity.run {
                // The checks are joined with &&, so evaluation stops at the first failing one.
                // When required, the plate needs a car code, a region and plate text longer than
                // one character; the fuel type must never be empty.
                isInputValid(selectPayType)
                    && isInputValid(inputMobileNumber)
                    && isInputValid(inputShortCode)
                    && try {
                        // 手机号输入框隐藏时不校验手机号
                        if (inputMobileNumber.visibility == View.GONE) {
                            true
                        } else {
                            // Any return value of the checker is ignored; the mobile number fails
                            // only when the checker throws, which the catch below turns into
                            // false.
                            SubsidyChecker.check(inputMobileNumber.text)
                            true
                        }
                    } catch (e: Exception) {
                        false
                    }
                    && isInputValid(inputAmount)
                    && !(inputAmount.visibility != View.GONE && !CryptoUtils.isValidAmount(inputAmount.text))
                    && !(inputPlateNumber.required && (TextUtils.isEmpty(inputPlateNumber.tvCarCode.text) || TextUtils.isEmpty(inputPlateNumber.tvRegion.text) || TextUtils.isEmpty(inputPlateNumber.text) || inputPlateNumber.text.length <= 1))
                    && !TextUtils.isEmpty(inputFuelType.text)
                    && !(inputLastKilometer.required && TextUtils.isEmpty(inputLastKilometer.text))

            }

        }
    }
}
