// TEMPORARY skeleton: the real class waits in pending/
package app.fuel.payment

import androidx.lifecycle.Observer

class SubsidyPocketObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Kind 1 (B2CPocketMoneyActivity) holds the real class's body; the others wait with it.
        when (kind) {
            1 -> callback(t)
        }
    }
}
