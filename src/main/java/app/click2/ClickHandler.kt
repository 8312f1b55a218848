// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.view.View

class ClickHandler(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
