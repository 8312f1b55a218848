// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.view.View

class ClickDispatcher(val target: Any?, val id: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    }
}
