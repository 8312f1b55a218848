/*
 * Reports the app's scope authorizations to the JS side. After finding the registered app and its
 * engine, it reads the scope auth items from the title bar manager and maps each scopeId to true
 * only when its result is ALLOW. Failures use a reason key rather than errMsg.
 */
package api

import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.sdk.AuthResult
import org.json.JSONObject

@RequiredPermissions("getSetting")
object GetSettingHandler : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.container.hostActivity
        val app = AppRegistry.apps[activity.javaClass.name]
        if (app == null) {
            callback.fail(JSONObject().put("reason", "app not exist, return"))
            return
        }
        val engine = app.engine
        if (engine == null) {
            callback.fail(JSONObject().put("reason", "engine not exist, return"))
            return
        }
        val authItems = engine.titleBarManager.getScopeAuthItems()
        val items = JSONObject()
        for (item in authItems) {
            val result = item.result == AuthResult.ALLOW
            // Any result other than ALLOW becomes false; a repeated scopeId is overwritten, so the
            // last item wins.
            items.put(item.scopeId, result)
        }
        callback.success(
            JSONObject()
                .put("authSetting", items)
                .put("errMsg", "getSetting: ok")
        )
    }
}
