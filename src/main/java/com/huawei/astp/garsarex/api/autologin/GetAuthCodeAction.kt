/*
 * Gets an auth code for a mini program in two chained asynchronous steps. queryClientId asks the
 * cloud API for the app's clientId; on success it copies the app info to JSON, adds clientId and
 * asks AuthProvider for a code. That code goes to AuthCodeRequest, which reports to the page,
 * while every failure along the way calls the JS callback's fail with an errMsg.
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

class GetAuthCodeAction(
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
                callback.fail(JSONObject().put("errMsg", "getAuthCode: fail, query clientId fail"))
            }

            override fun onSuccess(response: String) {
                // 解析response字符串为jsonObject
                val responseJson = JSONObject(response)
                // The clientId is nested twice: for {"data":"{\"data\":\"abc\"}"} the outer data
                // is a JSON string and the inner data is "abc"; optString yields an empty string
                // for a missing key, so both checks also cover absence.
                val clientIdString = responseJson.optString("data")
                if (TextUtils.isEmpty(clientIdString)) {
                    callback.fail(JSONObject().put("errMsg", "getAuthCode: fail, query clientId fail"))
                    return
                }
                val jsonObject = JSONObject(clientIdString)
                val clientId = jsonObject.optString("data")
                if (TextUtils.isEmpty(clientId)) {
                    callback.fail(
                        JSONObject().put(
                            "errMsg",
                            "getAuthCode: fail, no valid clientId is configured on the mini program console."
                        )
                    )
                    return
                }
                // 将clientId附加到应用信息，交由授权处理方获取授权码
                val authParams = JSONObject(createGson().toJson(app.appInfo))
                authParams.put("clientId", clientId)
                AuthProvider.getAuthCode(authParams.toString(), object : AuthResultCallback {
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // The provider's errorMsg is appended after the fixed prefix, so "denied"
                        // becomes "getAuthCode: fail, denied".
                        callback.fail(JSONObject().put("errMsg", "getAuthCode: fail, $errorMsg"))
                    }

                    // The host's auth code is cached on the platform, which answers the page.
                    override fun onSuccess(response: String) {
                        // No success is sent from here; the JS callback is handed on to
                        // AuthCodeRequest.
                        AuthCodeRequest(app, response, callback).invoke()
                    }
                })
            }

        })
    }
}
