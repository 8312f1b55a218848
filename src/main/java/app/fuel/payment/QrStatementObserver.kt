package app.fuel.payment

import androidx.lifecycle.Observer
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity

/**
 * Relays every update to [callback]. Kind 0 is used by [FuelPaymentQrCodeActivity],
 * any other kind by [TransactionStatementActivity].
 */
class QrStatementObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Both branches pass the same value to callback, so kind only records which screen created
        // this observer.
        when (kind) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}
