// TEMPORARY skeleton: the real class waits in pending/
package action2

import android.view.View

class ClickHandler(val target: Any?, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
