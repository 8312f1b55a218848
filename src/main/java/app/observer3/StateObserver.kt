// TEMPORARY skeleton: the real class waits in pending/
package app.observer3

import androidx.lifecycle.Observer

class StateObserver(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
