package app.fuel.payment

import androidx.lifecycle.Observer
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentSubsidyPayActivity
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.module_transfer.ui.receive_money.ReceivePaymentActivity

/**
 * Relays every update to [callback]. Kind 0 is used by [FuelPaymentSubsidyPayActivity],
 * kind 1 by [B2CPocketMoneyActivity], any other kind by [ReceivePaymentActivity].
 */
class SubsidyPocketObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // All three kinds pass the same value to callback. kind only shows which of the three
        // screens created this observer.
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            else -> callback(t)
        }
    }
}
