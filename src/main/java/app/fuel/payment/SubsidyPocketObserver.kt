// TEMPORARY skeleton: the real class waits in pending/
package app.fuel.payment

import androidx.lifecycle.Observer

class SubsidyPocketObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
    }
}
