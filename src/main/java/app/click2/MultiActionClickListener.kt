// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.view.View

// The action index selects which screen's click handling runs on the target.
class MultiActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the type its action index expects, so a target that doesn't
     * match its index throws ClassCastException on click.
     */
    override fun onClick(view: View) {
        when (action) {
            else -> {
            }
        }
    }
}

