/*
 * Handles the bridge's openSetting call. It finds the mini app registered under the host
 * activity's class name and reads each scope's allow state from its engine's title bar manager. It
 * then opens AuthSettingActivity for that app and returns those states. The states are read before
 * the settings screen opens, and success is reported right after startActivity. The result
 * therefore shows the settings as they were before the user changes anything.
 */
package api

import android.content.Intent
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import api.auth.JsonFailHelper
import com.huawei.astp.macle.model.ScopeAuthItem
import com.huawei.astp.macle.sdk.AuthResult
import com.huawei.astp.macle.ui.AuthSettingActivity
import org.json.JSONObject

@RequiredPermissions("openSetting")
object OpenSettingApi: JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.container.hostActivity
        val maApp = AppRegistry.apps[activity.javaClass.name]
        if(maApp == null){
            JsonFailHelper.failWithJson("errMsg", "get maApp failed", callback)
            return
        }
        val engine = maApp.engine
        if(engine == null){
            JsonFailHelper.failWithJson("errMsg", "engine not exist, return", callback)
            return
        }

        val items : List<ScopeAuthItem> = engine.titleBarManager.getScopeAuthItems()
        val authSetting = JSONObject()
        // A scope maps to true only for AuthResult.ALLOW. For example, location with ALLOW and
        // camera with any other result give {"location":true,"camera":false}. A repeated scopeId
        // keeps the last item's value.
        for (item in items) {
            authSetting.put(item.scopeId, item.result == AuthResult.ALLOW)
        }
        val data = JSONObject().put("authSetting", authSetting)

        val intent = Intent(activity, AuthSettingActivity::class.java)
        intent.putExtra("appId", maApp.appId)
        intent.putExtra("appName", maApp.appName)
        intent.putExtra("activityName", activity.javaClass.name)
        activity.startActivity(intent)
        data.put("errMsg", "openSetting: ok")
        callback.success(data)
    }
}
