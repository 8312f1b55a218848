// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.view.View

class ViewClickHandler2(
    val target: Any?,
    val actionId: Int,
): View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
