/*
 * Handles the tradePay JS call, which needs non-empty tradeNO, orderStr and sign, and copies them
 * with the optional extendParam into a GarsarexOrderInfo. If the launcher setting
 * checkPaymentAuthorization is off, TradePayCallback wrapping the JS callback is set as the bridge
 * event handler's network listener right away. If it is on, GarsarexSdk first asks for
 * "scope.payment". On a grant, TradePayAuthCallback queries the app's client id on an
 * ActionThread, stores it on the order info and sets the same listener. buildPayResult turns a
 * GarsarexPaymentResult into the JS result object.
 */
package com.huawei.astp.macle.api

import android.text.TextUtils
import api.TradePayCallback
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.GarsarexLauncher
import app.util.AppletCloudApi
import app.worker.ActionThread
import com.huawei.astp.macle.model.GarsarexOrderInfo
import com.huawei.astp.garsarex.model.GarsarexPaymentResult
import org.json.JSONObject

/**
 * implementation of tradePay
 */

@RequiredPermissions("tradePay")
object TradePayApi : JsApiHandler {

    /**
     * tradePay callback to js
     */
    @JvmStatic
    fun buildPayResult(success: Boolean,result: GarsarexPaymentResult): JSONObject {
        return JSONObject().apply {
            val base = if(success) "tradePay: ok" else "tradePay: fail"
            // For example, success with message "done" gives "tradePay: ok, done", and an empty or
            // null message gives just "tradePay: ok".
            put("errMsg", if (TextUtils.isEmpty(result.message)) base else "$base, ${result.message}")
            // TextUtils.isEmpty treats null as empty, so each optional field appears only when it
            // holds text.
            if (!TextUtils.isEmpty(result.resultCode)) {
                put("resultCode", result.resultCode)
            }
            if (!TextUtils.isEmpty(result.tradeNO)) {
                put("tradeNO", result.tradeNO)
            }
            if (!TextUtils.isEmpty(result.extendInfo)) {
                put("extendInfo", result.extendInfo)
            }
        }
    }


    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        // Without a default, optString returns "" for a missing key, so both cases fail the check
        // below.
        val tradeNO = params.optString("tradeNO")
        if (tradeNO.isEmpty()) {
            return callback.fail(
                JSONObject().put(
                    "errMsg", "tradePay: fail, parameter error: tradeNO is empty"
                )
            )
        }
        val orderStr = params.optString("orderStr")
        if (orderStr.isEmpty()) {
            return callback.fail(
                JSONObject().put(
                    "errMsg", "tradePay: fail, parameter error: orderStr is empty"
                )
            )
        }
        val sign = params.optString("sign")
        if (sign.isEmpty()) {
            return callback.fail(
                JSONObject().put(
                    "errMsg", "tradePay: fail, parameter error: sign is empty"
                )
            )
        }
        // extendParam is optional and not checked, so it may be "".
        val extendParam = params.optString("extendParam")

        val activity = context.getContainer().getHostActivity()
        val info = GarsarexOrderInfo()
        //设置订单信息
        info.tradeNO = tradeNO;
        info.orderStr = orderStr;
        info.sign = sign;
        info.extendParam = extendParam
        val launcher = GarsarexLauncher.currentInstance
        // When the setting is off, the authorization prompt and the clientId query are both
        // skipped.
        if (!launcher.settings.checkPaymentAuthorization) {
            context.bridge.eventHandler.setNetworkListener(TradePayCallback(callback))
            // handle does not call the JS callback on this path, because the callback is only
            // handed to TradePayCallback.
            return  
        } else {
            // The result of the authorization request goes to TradePayAuthCallback, which holds
            // the context, the callback and the order info.
            GarsarexSdk.invokeScope(
                activity,
                TradePayAuthCallback(context, callback, info),
                "scope.payment"
            )
        }
    }

    /**
     * Continues tradePay after the payment authorization prompt, turning a denial or a failed
     * clientId lookup into callback.fail.
     */
    private class TradePayAuthCallback(
        private val context: ApiContext,
        private val callback: JsCallback,
        private val info: GarsarexOrderInfo
    ) : ResultCallback<Any?> {
        override fun onFail(t: Any?) {
            return callback.fail(
                JSONObject().put("errMsg", "tradePay: fail, user does not allow payment authority")
            )
        }
        override fun onSuccess(t: Any?) {
            ActionThread {
                // The clientId is looked up for the current mini app's own appId.
                val myappId = context.getAppId()
                         AppletCloudApi.queryClientId(
                            myappId,
                            object : AuthResultCallback {
                                override fun onSuccess(response: String) {
                                    // The reply is nested twice: a "data" string holds JSON with
                                    // its own "data" field. For example,
                                    // {"data":"{\"data\":\"abc\"}"} gives clientId "abc".
                                    val responseObject = JSONObject(response)
                                    val dataStr = responseObject.optString("data")
                                    if (TextUtils.isEmpty(dataStr)) {
                                        return@onSuccess callback.fail(
                                            JSONObject().put(
                                                "errMsg",
                                                "tradePay: fail, query clientId fail"
                                            )
                                        )
                                    }
                                    val clientId = JSONObject(dataStr).optString("data")
                                    // An empty inner value means a reply came back but no clientId
                                    // is set, which gets its own message.
                                    if (TextUtils.isEmpty(clientId)) {
                                        return@onSuccess callback.fail(
                                            JSONObject().put(
                                                "errMsg",
                                                "tradePay: fail, no valid clientId is configured on the mini program console."
                                            )
                                        )
                                    }
                                    info.clientId = clientId
                                    // This sets the same listener as the unauthorized path, but
                                    // only after a clientId was found.
                                    context.bridge.eventHandler.setNetworkListener(TradePayCallback(callback))
                                }
                                // Network or server failures give the same message as an empty
                                // outer data field.
                                override fun onFail(errorCode: Int, errorMsg: String) {
                                    return@onFail callback.fail(
                                        JSONObject().put(
                                            "errMsg",
                                            "tradePay: fail, query clientId fail"
                                        )
                                    )
                                }
                            }
                        )
                    }.start()
        }
    }
}
