// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.view.View

class ClickDispatcher(val target: Any, val requestCode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
