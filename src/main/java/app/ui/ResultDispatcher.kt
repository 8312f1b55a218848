// TEMPORARY skeleton: the real class waits in pending/
package app.ui

import androidx.lifecycle.Observer

class ResultDispatcher(
    val target: Any,
    val pageKind: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
    }
}
