// TEMPORARY skeleton: the real class waits in pending/
package app.ui2

import android.view.View

class ClickDispatcher(val target: Any, val click: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
    }
}
