// TEMPORARY skeleton: the real class waits in pending/
package app.ui.observer

import androidx.lifecycle.Observer

class SwitchObserver(
    @JvmField val target: Any?,
    @JvmField val cls: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
    }
}
