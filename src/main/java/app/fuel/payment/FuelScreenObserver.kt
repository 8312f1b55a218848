// TEMPORARY skeleton: the real class waits in pending/
package app.fuel.payment

import androidx.lifecycle.Observer

/**
 * TEMPORARY skeleton: the cases of kind 2, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class FuelScreenObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // All three kinds pass the same value to callback. kind only shows which of the three
        // screens created this observer.
        when (kind) {
            2 -> callback(t)
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
