// TEMPORARY skeleton: the real class waits in pending/
package app.datefilter

import android.view.View

class ClickHandler(val target: Any, val payload: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
