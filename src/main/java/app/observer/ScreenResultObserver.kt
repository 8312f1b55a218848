// TEMPORARY skeleton: the real class waits in pending/
package app.observer

import androidx.lifecycle.Observer

class ScreenResultObserver(
    val screen: Any,
    val screenType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
