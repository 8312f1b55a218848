// TEMPORARY skeleton: the real class waits in pending/
package ui.click

import android.view.View

class NavClickListener(val mId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
