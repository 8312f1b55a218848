/*
 * Text watcher that, after every edit, enables the send button only when the activity's form check
 * passes.
 */
package app.transfer.pocket

import android.text.Editable
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import watcher.SimpleTextWatcher

class ButtonStateWatcher(
    private val activity: B2CPocketMoneyActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        activity.binding.lbSend.isEnabled = B2CPocketMoneyActivity.isFormValid(activity)
    }
}
