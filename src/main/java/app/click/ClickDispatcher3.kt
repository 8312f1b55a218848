// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.view.View

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds ); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            else -> {
            }
        }
    }
}

