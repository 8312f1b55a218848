// TEMPORARY skeleton: the real class waits in pending/
package app.observers

import androidx.lifecycle.Observer

class ViewObserver(private val target: Any, private val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
    }
}
