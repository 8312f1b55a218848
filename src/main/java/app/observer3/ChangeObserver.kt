// TEMPORARY skeleton: the real class waits in pending/
package app.observer3

import androidx.lifecycle.Observer

class ChangeObserver(val target: Any?, val id: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
    }
}
