// TEMPORARY skeleton: the real class waits in pending/
package app.fuel.payment

import androidx.lifecycle.Observer

/**
 * TEMPORARY skeleton: the cases of kind 1, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class QrStatementObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Both branches pass the same value to callback, so kind only records which screen created
        // this observer.
        when (kind) {
            1 -> callback(t)
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
