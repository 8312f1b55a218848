// TEMPORARY skeleton: the real class waits in pending/
package dispatch

import android.view.View

class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
