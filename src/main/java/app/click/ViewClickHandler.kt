// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.view.View

class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
