/*
 * Text watcher that shows the memo's character count out of 60, such as "12/60"; a null editable
 * leaves the label unchanged.
 */
package app.transfer.pocket

import android.text.Editable
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import watcher.SimpleTextWatcher

class MemoLengthWatcher(
    private val activity: B2CPocketMoneyActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        editable?.run {
            activity.binding.tvReasonLength.text = "${length}/60"
        }
    }
}
