// TEMPORARY skeleton: the real class waits in pending/
package app.dispatch

import android.view.View

class ClickDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
