/*
 * Shows the mobile number field only when the watched text is exactly "USSD", and sets it to GONE
 * for any other value, including empty text.
 */
package app.fuel.payment

import android.text.Editable
import android.view.View
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import watcher.SimpleTextWatcher

class UssdVisibilityWatcher2(private val activity: InputFuelPaymentIntoActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val isUSSD = "USSD" == s.toString()
        // 仅 USSD 时显示手机号输入框
        activity.binding.apply {
            if (isUSSD) {
                inputMobileNumber.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE matters, because FormValidationWatcher skips the
                // mobile check only when visibility is GONE.
                inputMobileNumber.visibility = View.GONE
            }

        }
    }
}
