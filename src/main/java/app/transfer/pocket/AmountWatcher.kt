/*
 * Text watcher for the amount field. After each edit it re-checks the form to enable or disable
 * the send button, then shows the typed amount in the amount label with two decimals.
 */
package app.transfer.pocket

import android.text.Editable
import android.text.TextUtils
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import watcher.SimpleTextWatcher
import java.util.Locale

class AmountWatcher(
    private val activity: B2CPocketMoneyActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        activity.binding.lbSend.isEnabled = B2CPocketMoneyActivity.isFormValid(activity)
        if (!TextUtils.isEmpty(editable.toString())) {
            // A comma is read as a decimal point, so "12,5" shows as 12.50. Text that still fails
            // to parse shows 0.00.
            activity.binding.tvAmount.text = String.format(
                Locale.ENGLISH,
                "%.2f",
                editable.toString().replace(',', '.').toDoubleOrNull() ?: 0.0
            )
        } else {
            activity.binding.tvAmount.text = "0.00"
        }
    }
}
