package app.fuel.payment

import android.text.Editable
import app.util2.CryptoUtils
import watcher.SimpleTextWatcher
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentInputAmountActivity

/** Enables the Next button only when the amount is valid. */
internal class AmountValidationWatcher(private val activity: FuelPaymentInputAmountActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val amount = s.toString()
        // This is checked on every edit, so the button state always matches the current text.
        activity.binding.nextButton.isEnabled = CryptoUtils.isValidAmount(amount)
    }
}
