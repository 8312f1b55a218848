// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.view.View

class MultiFeatureClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
