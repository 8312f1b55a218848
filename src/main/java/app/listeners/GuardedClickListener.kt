// TEMPORARY skeleton: the real class waits in pending/
package app.listeners

import android.view.View

class GuardedClickListener(private val host: Any?, private val extra: Any?, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
