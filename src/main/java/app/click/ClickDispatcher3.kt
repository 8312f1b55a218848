// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.view.View

class ClickDispatcher3(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
