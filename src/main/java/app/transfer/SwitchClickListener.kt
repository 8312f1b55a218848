// TEMPORARY skeleton: the real class waits in pending/
package app.transfer

import android.view.View

class SwitchClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
