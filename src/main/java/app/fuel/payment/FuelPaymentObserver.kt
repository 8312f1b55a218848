/*
 * Passes each observed value unchanged to the callback; both branches on kind make the same call.
 */
package app.fuel.payment

import androidx.lifecycle.Observer

class FuelPaymentObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> callback.invoke(it)

            else -> callback.invoke(it)
        }
    }
}
