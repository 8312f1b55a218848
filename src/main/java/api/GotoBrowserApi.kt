/*
 * Handles the gotoBrowser call. An absent or empty openUrl fails at once; otherwise the
 * scope.goto.browser scope is requested. GotoBrowserPermissionCallback then takes over and shows a
 * confirmation before the url is opened.
 */
package api

import android.text.TextUtils
import api.auth.JsonFailHelper
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject

@RequiredPermissions("gotoBrowser")
object GotoBrowserApi : JsApiHandler {
    override fun handleWithContainer(container: MiniAppApiContext, param: JSONObject, callback: JsCallback) =
        JsBridgeUtils.invokeSafely(this, container, param, callback)

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val openUrl = params.optString("openUrl")
        if(TextUtils.isEmpty(openUrl)){
            JsonFailHelper.failWithJson("errMsg", "gotoBrowser fail, openUrl empty", callback)
            return
        }
        val activity = context.getContainer().hostActivity
        GarsarexSdk.invokeScope(activity, GotoBrowserPermissionCallback(callback, context, openUrl), "scope.goto.browser")
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }
}
