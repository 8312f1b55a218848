// TEMPORARY skeleton: the real class waits in pending/
package app.transfer

import android.view.View

class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
