package ui.click

import android.view.View
import androidx.navigation.Navigation
import app.navigation.NavigationHelper
import app.router.Router

class NavClickListener(val mId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mId) {
            0 -> {
                Router.getInstance().build("/partner/scan")
                    .withString("purpose", "CashIn")
                    .navigation()
            }
            1 -> {
                NavigationHelper.navigate(null, "/mainModule/search", null, null)
            }
            else -> {
                Navigation.findNavController(view).popBackStack()
            }
        }
    }
}
