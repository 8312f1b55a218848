// TEMPORARY skeleton: the real class waits in pending/
package app.dispatch2

import android.view.View

class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
