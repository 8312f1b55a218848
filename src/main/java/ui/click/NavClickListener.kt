/*
 * Handles a click by the id fixed at construction: 0 opens the partner scan route for CashIn, 1
 * opens the main search route, and any other id pops the view's navigation back stack.
 */
package ui.click

import android.view.View
import androidx.navigation.Navigation
import app.route.Router
import com.alibaba.android.arouter.launcher.ARouter

class NavClickListener(val mId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mId) {
            0 -> {
                ARouter.getInstance().build("/partner/scan")
                    .withString("purpose", "CashIn")
                    .navigation()
            }
            1 -> {
                Router.navigate(null, "/mainModule/search", null, null)
            }
            else -> {
                Navigation.findNavController(view).popBackStack()
            }
        }
    }
}
