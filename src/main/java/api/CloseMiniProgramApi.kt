/*
 * Closes the running mini app on request, but only when the host activity is a MaBaseActivity; any
 * other host gets a fail with errMsg "close miniApp fail".
 */
package api

import api.auth.JsonFailHelper
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@RequiredPermissions("close")
object CloseMiniProgramApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.getContainer().getHostActivity()
        if (activity is MaBaseActivity) {
            activity.exitMiniProgram()
            // Success is reported only after exitMiniProgram has returned.
            callback.success(JSONObject().put("errMsg", "close miniApp success"))
        } else {
            JsonFailHelper.failWithJson("errMsg", "close miniApp fail", callback)
        }
    }
}
