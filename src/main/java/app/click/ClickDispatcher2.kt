// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.view.View

class ClickDispatcher2(@JvmField val target: Any,
                       @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
