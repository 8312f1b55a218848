/*
 * Handles the getOpenUserInfo JavaScript call. It locates the launcher and engine for the host
 * activity and requests authorization for the single AUTH_USER scope. Unlike getAuthCode it reads
 * no parameters, and the reply is produced by OpenUserInfoCallback.
 */
package api.auth

import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import android.util.Log
import org.json.JSONObject

@RequiredPermissions("getOpenUserInfo")
object GetOpenUserInfoApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val appId = AppRegistry.apps[context.container.hostActivity.javaClass.name];
        // If either the app or the engine lookup fails, the failure is logged under the API tag
        // and the call ends with a bare fail message.
        val app = if (appId == null) {
            Log.e("[API:getOpenUserInfo]", "getAppId get app error");
            callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail",));
            return;
        }else {
            appId
        }

        val currentEngine = app.engine;
        if (currentEngine == null) {
            Log.e("[API:getOpenUserInfo]", "currentEngine is null");
            callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail",));
            return;
        }

        val scopeIdList = mutableListOf<String>();
        // The scope list is fixed to AUTH_USER whatever params holds.
        scopeIdList.add("AUTH_USER")

        val activity = context.container.hostActivity;
        val scopeCb = OpenUserInfoCallback(callback, context, app);
        currentEngine.titleBarManager.requestAuth(ArrayList(scopeIdList), scopeCb, activity)
    }
}
