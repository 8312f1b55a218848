// TEMPORARY skeleton: the real class waits in pending/
package app.listeners

import android.view.View

class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
