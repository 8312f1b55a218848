// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.view.View

class ViewClickListener(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
