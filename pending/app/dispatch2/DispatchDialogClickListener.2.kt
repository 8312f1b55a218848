// app.dispatch2.DispatchDialogClickListener: these cases wait for what they name (0: HomeFragment)
package app.dispatch2

import app.route.Router
import app.session.LoginSession
import com.huawei.allmodules.ui.main.home.HomeFragment

            0 -> {
                val homeFragment = target as HomeFragment
                LoginSession.instance.clear()
                // The session is cleared before routing to login, and the hosting activity is
                // finished afterwards. The route is given no context, so it does not depend on the
                // activity that is closing.
                Router.route(null, "/partner/login", null, null)
                homeFragment.getActivity()!!.finish()
            }
