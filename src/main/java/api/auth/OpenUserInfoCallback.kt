/*
 * Maps the authorization outcome for the AUTH_USER scope onto the getOpenUserInfo JavaScript
 * callback. A failure becomes an errMsg naming the refused scopes. A success is first checked for
 * AUTH_USER among the returned scopeIds; if it is present, a GetOpenUserInfoAction is started on
 * an ActionThread with the callback, context and launcher. Otherwise the call fails with a
 * permission message.
 */
package api.auth

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.ResultCallback
import app.worker.ActionThread
import com.huawei.astp.garsarex.api.autologin.GetOpenUserInfoAction
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONObject

class OpenUserInfoCallback(val callback: JsCallback, val context: ApiContext, val app: GarsarexAppLauncher) : ResultCallback<Any?>{
    override fun onFail(params: Any?) {
        val param = params as JSONObject?
        val result: JSONObject;
        // A missing scopeIds array is reported as AUTH_USER not being configured, since that is
        // the only scope this API requests.
        if (param == null || !param.has("scopeIds")) {
            result = JSONObject().put("errMsg", "getOpenUserInfo: fail, not config valid scope: AUTH_USER");
        } else {
            // Remove duplicate items
            val scopeIds = param.getJSONArray("scopeIds");
            val failScopeIds = HashSet<String>();
            for (i in 0 until scopeIds.length()) {
                // AUTH_BASE is dropped and duplicates collapse, so [AUTH_USER, AUTH_USER] is named
                // only once.
                if (scopeIds[i] != "AUTH_BASE") {
                    failScopeIds.add(scopeIds[i].toString());
                }
            }
            result = JSONObject().put("errMsg", "getOpenUserInfo: fail, " + failScopeIds.joinToString(", ") + " has no permission");
        }
        callback.fail(result);
    }

    override fun onSuccess(params: Any?) {
        val scopeParam = params as JSONObject?
        if (scopeParam == null  || !scopeParam.has("scopeIds")) {
            // A missing scopeIds array is reported as a permission failure, and no action is
            // started.
            JsonFailHelper.failWithJson("errMsg", "getOpenUserInfo: fail, has no permission", callback);
            return;
        }
        val scopeIds = scopeParam.getJSONArray("scopeIds");
        // Fails early when no element of the array is exactly "AUTH_USER".
        if((0 until scopeIds.length()).none { scopeIds[it] == "AUTH_USER" }){
            JsonFailHelper.failWithJson("errMsg", "getOpenUserInfo: fail, AUTH_USER has no permission", callback);
        }else {
            for (i in 0 until scopeIds.length()) {
                // The first element exactly equal to AUTH_USER starts the action thread.
                if (scopeIds[i] == "AUTH_USER") {
                    // The whole scopeIds array is passed on, not just the AUTH_USER entry.
                    val getOpenUserInfoFuncApi = GetOpenUserInfoAction(app, callback, context, scopeIds);
                    ActionThread(getOpenUserInfoFuncApi).start();
                    // Stopping here means a repeated AUTH_USER cannot start a second action
                    // thread.
                    break;
                }

            }
        }
    }
}
