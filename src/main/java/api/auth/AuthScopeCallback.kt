/*
 * Turns the outcome of a scope authorization request into a JavaScript callback result for
 * getAuthCode. On failure it builds an errMsg that names the denied scopes, or a generic
 * permission message when no scopes are given. On success it passes the granted scopeIds array,
 * the callback, the context and the launcher to a GetAuthCodeAction, which runs on its own
 * ActionThread.
 */
package api.auth

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.ResultCallback
import app.worker.ActionThread
import com.huawei.astp.garsarex.api.autologin.GetAuthCodeAction
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONObject

class AuthScopeCallback(val callback: JsCallback, val context: ApiContext, val app: GarsarexAppLauncher) : ResultCallback<Any?>{
    override fun onFail(params: Any?) {
        val param = params as JSONObject?
        val result: JSONObject?

        if (param == null || (!param.has("scopeIds") && !param.has("scopeId"))) {
            result = JSONObject().put("errMsg", "getAuthCode: fail, has no permission")
        } else if (param.has("scopeId")) {
            val scopeId = param.optString("scopeId")
            result = JSONObject().put("errMsg", "getAuthCode: fail, input param scope: $scopeId illegal")
        }else{
            val scopeIds = param.getJSONArray("scopeIds");
            // Remove duplicate items
            val failScopeIds = HashSet<String>();
            for (i in 0 until scopeIds.length()) {
                // AUTH_BASE is never named in the message. For example, [AUTH_BASE, AUTH_USER,
                // AUTH_USER] yields just AUTH_USER.
                if (scopeIds[i] != "AUTH_BASE") {
                    failScopeIds.add(scopeIds[i].toString());
                }
            }
            // The set is empty when the array was empty or held only AUTH_BASE; that case is
            // reported as login authority being refused.
            if (failScopeIds.isEmpty()) {
                result = JSONObject().put("errMsg", "getAuthCode: fail, unauthorized, user does not allow login authority")
            } else {
                // The names are joined in HashSet iteration order, which need not match the order
                // of the input array.
                result = JSONObject().put("errMsg", "getAuthCode: fail, " + failScopeIds.joinToString(", ") + " has no permission")
            }
        }
        callback.fail(result);
    }

    override fun onSuccess(params: Any?) {
        val scopeParam = params as JSONObject?
        if (scopeParam == null  || !scopeParam.has("scopeIds")) {
            // Without a scopeIds array there is nothing granted to act on, so the call fails here
            // with an autoLogin message and no action starts.
            JsonFailHelper.failWithJson("errMsg", "autoLogin: fail, has no permission", callback);
            return;
        }
        val scopeIds = scopeParam.getJSONArray("scopeIds");
        val getAuthCodeFuncApi = GetAuthCodeAction(app, callback, context, scopeIds);
        // The callback is handed to the action on a separate thread rather than answered here.
        ActionThread(getAuthCodeFuncApi).start();
    }
}
