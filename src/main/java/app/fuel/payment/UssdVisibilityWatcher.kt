/*
 * The watched text must equal "USSD" exactly, and the comparison is case-sensitive. Visibility is
 * reset on every change.
 */
package app.fuel.payment

import android.text.Editable
import android.view.View
import watcher.SimpleTextWatcher
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

/** Shows the mobile-number input only when the text is USSD. */
internal class UssdVisibilityWatcher(private val activity: InputFuelPaymentIntoNewActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        if ("USSD" == s.toString()) {
            activity.binding.inputMobileNumber.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden field takes no layout space.
            activity.binding.inputMobileNumber.visibility = View.GONE
        }
    }
}
