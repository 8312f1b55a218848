package app.dispatch2

import android.content.DialogInterface
import app.route.Router
import app.garsarex.bridge.JsCallback
import app.resume.LocationRequest
import app.session.LoginSession
import com.huawei.allmodules.ui.main.home.HomeFragment
import org.json.JSONObject

/** Shared dialog button listener; [kind] selects which action runs on [target]. */
class DispatchDialogClickListener(val target: Any, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val homeFragment = target as HomeFragment
                LoginSession.instance.clear()
                // The session is cleared before routing to login, and the hosting activity is
                // finished afterwards. The route is given no context, so it does not depend on the
                // activity that is closing.
                Router.route(null, "/partner/login", null, null)
                homeFragment.getActivity()!!.finish()
            }
            // The cancel button reports failure to the JS caller with an errMsg explaining that
            // the user cancelled.
            1 -> (target as JsCallback).fail(JSONObject().put("errMsg", "gotoBrowser fail, because the user cancels."))
            else -> (target as LocationRequest).reportSettingFailure()
        }
    }
}
