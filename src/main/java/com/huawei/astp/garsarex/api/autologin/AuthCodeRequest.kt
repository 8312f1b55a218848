/*
 * Sends a mini program's auth code to the authCode endpoint as a POST and lets an AuthCodeCallback
 * built around the JS callback handle the reply. Calling the object runs requestAuthCode, which
 * first calls prepareLaunch on the current SDK instance's event handler, then builds the JSON body
 * and the common headers.
 */
package com.huawei.astp.garsarex.api.autologin

import android.text.TextUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.util.RequestUtil
import app.filesave.AuthCodeCallback
import org.json.JSONObject
import app.util.AppletCloudApi

class AuthCodeRequest(
    val app: GarsarexAppLauncher,
    val authCode: String,
    val callback: JsCallback
) :
    () -> Unit {
    override fun invoke() {
        requestAuthCode()
    }

    private fun requestAuthCode() {
        val appId = app.appId
        val instanceId = app.instanceId
        val authCodeCallback = AuthCodeCallback(callback)
        GarsarexSdk.currentInstance.eventHandler.prepareLaunch()
        val apiPath = "/miniprogram/authCode"
        val param = JSONObject()

        param.put("authCode", authCode)
        param.put("mappId", appId)
        // A null or empty instanceId leaves mappVersionId out of the request body.
        if (!TextUtils.isEmpty(instanceId)) {
            param.put("mappVersionId", instanceId)
        }
        val method = "POST"
        val headerMap = AppletCloudApi.buildCommonHeaders()

        RequestUtil.request(
            apiPath,
            param.toString(),
            method,
            headerMap,
            20000,
            authCodeCallback
        )

    }

}
