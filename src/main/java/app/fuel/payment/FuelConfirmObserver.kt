package app.fuel.payment

import androidx.lifecycle.Observer
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment

/**
 * Relays every update to [callback]. Kind 0 is used by [FuelPaymentConfirmActivity],
 * any other kind by [FuelPaymentConfirmFragment].
 */
class FuelConfirmObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every branch passes the same value to callback, so kind only records which screen
        // created this observer.
        when (kind) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}
