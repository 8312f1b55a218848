// TEMPORARY skeleton: the real class waits in pending/
package app.ui2

import android.view.View

class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
