/*
 * Hides the current toast when the host activity is an MaBaseActivity; any other activity type
 * fails with executeFailed. Params are ignored, and unlike the other handlers here no app or
 * engine lookup is made.
 */
package api

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@RequiredPermissions("hideToast")
object HideToastHandler : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val result = JSONObject()
        val activity = context.container.hostActivity
        if (activity !is MaBaseActivity) {
            callback.fail(result.put("errMsg", "hideToast: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        activity.hideToast()

        callback.success(result.put("errMsg", "hideToast: ${activity.getString(R.string.executeSuccess)}"))
    }

}
