package app.fuel.payment

import androidx.lifecycle.Observer
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity

/**
 * Relays every update to [callback]. Kind 0 is used by
 * [com.huawei.ethiopia.offince.fuel.activity.FuelPaymentInputAmountActivity], kind 1 by [FuelPaymentConfirmFragment], any other kind by [PocketMoneyDetailActivity].
 */
class FuelScreenObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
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
