/*
 * Fetches the open user info for a mini program through the same two steps as auth code retrieval.
 * queryClientId asks the cloud API for the app's clientId, then sends the app info as JSON with
 * clientId added to AuthProvider.getOpenUserInfo. The provider's reply is returned straight to the
 * JS callback, and any failure in either step calls fail with a getOpenUserInfo errMsg.
 */
package com.huawei.astp.garsarex.api.autologin

import app.util.createGson

import android.text.TextUtils
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONArray
import org.json.JSONObject
import app.util.AppletCloudApi
import com.huawei.astp.garsarex.auth.AuthProvider

class GetOpenUserInfoAction(
    private val app: GarsarexAppLauncher,
    private val callback: JsCallback,
    private val session: ApiContext,
    private val scopes: JSONArray?
) : () -> Unit {
    override fun invoke() {
        queryClientId()
    }

    /**
     * query clientId
     */
    private fun queryClientId() {
        val appId = app.appId

        AppletCloudApi.queryClientId(appId, object : AuthResultCallback {
            override fun onFail(errorCode: Int, errorMsg: String) {
                callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail, query clientId fail"))
            }

            override fun onSuccess(response: String) {
                // 解析response字符串为jsonObject
                val responseJson = JSONObject(response)
                // The outer data holds a JSON string whose own data field is the clientId; a
                // missing key reads as an empty string and takes the fail branch.
                val clientIdString = responseJson.optString("data")
                if (TextUtils.isEmpty(clientIdString)) {
                    callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail, query clientId fail"))
                    return
                }
                val jsonObject = JSONObject(clientIdString)
                val clientId = jsonObject.optString("data")
                // An empty inner value gets its own message pointing at the console configuration,
                // unlike the outer check.
                if (TextUtils.isEmpty(clientId)) {
                    callback.fail(
                        JSONObject().put(
                            "errMsg",
                            "getOpenUserInfo: fail, no valid clientId is configured on the mini program console."
                        )
                    )
                    return
                }
                // 将clientId附加到应用信息，交由授权处理方获取开放用户信息
                val authParams = JSONObject(createGson().toJson(app.appInfo))
                authParams.put("clientId", clientId)
                AuthProvider.getOpenUserInfo(authParams.toString(), object : AuthResultCallback {
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail, $errorMsg"))
                    }

                    override fun onSuccess(response: String) {
                        // The provider's response must parse as a JSON object; its fields go to
                        // the page with errMsg set to "getOpenUserInfo: ok", replacing any errMsg
                        // it already held.
                        callback.success(JSONObject(response).put("errMsg", "getOpenUserInfo: ok"))
                    }
                })
            }

        })
    }
}
