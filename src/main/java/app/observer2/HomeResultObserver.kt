// TEMPORARY skeleton: the real class waits in pending/
package app.observer2

import androidx.lifecycle.Observer

class HomeResultObserver(val target: Any?, val kind: Int) : Observer<Any?>{
    override fun onChanged(t: Any?) {
    }
}
