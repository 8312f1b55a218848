/*
 * Handles the getAuthCode JavaScript call. It first resolves the launcher registered for the host
 * activity's class name, then that launcher's engine, then checks for the scopes parameter. If all
 * are present, it asks the engine's title bar manager to request authorization for those scopes.
 * The result arrives in an AuthScopeCallback, which decides the final reply sent to the JavaScript
 * callback.
 */
package api.auth

import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import android.util.Log
import org.json.JSONObject

@RequiredPermissions("getAuthCode")
object GetAuthCodeApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        // Apps are keyed by the host activity's class name; a missing entry fails the call before
        // any engine is touched.
        val appId = AppRegistry.apps[context.container.hostActivity.javaClass.name];
        val app = if (appId == null) {
            Log.e("[API:getAuthCode]", "getAppId get app error");
            callback.fail(JSONObject().put("errMsg", "getAuthCode: fail",));
            return;
        }else {
            appId
        };

        val currentEngine = app.engine;
        if (currentEngine == null) {
            Log.e("[API:getAuthCode]", "currentEngine is null");
            callback.fail(JSONObject().put("errMsg", "getAuthCode: fail",));
            return;
        }

         // A missing scopes key fails immediately, but an empty array still goes on to requestAuth
         // with an empty list.
         if (!params.has("scopes")) {
             callback.fail(JSONObject().put("errMsg", "getAuthCode: fail, scopes is needed",));
         } else {
             val scopeIds = params.getJSONArray("scopes");
             val scopeIdList = mutableListOf<String>();
             for (i in 0 until scopeIds.length()) {
                 // Each element is stringified, so a JSON number 5 becomes "5".
                 scopeIdList.add(scopeIds[i].toString());
             }
             // AUTH_BASE is not sent to requestAuth.
             if (scopeIdList.contains("AUTH_BASE")) {
                 scopeIdList.remove("AUTH_BASE");
             }
             val activity = context.container.hostActivity;
             val scopeCb = AuthScopeCallback(callback, context, app);
             // The list is copied into a new ArrayList for requestAuth, and the host activity is
             // passed along with it.
             currentEngine.titleBarManager.requestAuth(ArrayList(scopeIdList), scopeCb, activity)
        }
    }
}
