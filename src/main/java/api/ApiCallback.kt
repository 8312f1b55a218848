/*
 * Turns a native API result into a JavaScript call on the mini-app WebView, and logs the script
 * before running it. Both success and fail go through buildCallbackScript and differ only in the
 * code, 200 or -1, and in the log channel.
 */
package api

import android.text.TextUtils
import app.bridge.MiniAppWebInterface
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.garsarex.bridge.JsCallback
import app.logreport.LogReporter
import org.json.JSONObject

class ApiCallback(jsRunnable: WebViewForMiniApp, private val apiName: String?) : JsCallback {
    private val webView: MiniAppWebInterface = jsRunnable

    override fun success(jsonObject: JSONObject) {
        val funcScript = buildCallbackScript(apiName, 200, jsonObject)
        LogReporter.logSuccess(MessageLog.EventMode.XM_NATIVE_SCHEMA, "Api$apiName <success>", funcScript)
        (webView as WebViewForMiniApp).evaluateJavascript(funcScript)
    }

    override fun fail(jsonObject: JSONObject) {
        val funcScript = buildCallbackScript(apiName, -1, jsonObject)
        LogReporter.logFail(MessageLog.EventMode.XM_NATIVE_SCHEMA, "Api$apiName <fail>", funcScript)
        (webView as WebViewForMiniApp).evaluateJavascript(funcScript)
    }

    companion object {
        /**
         * If params carries a non-empty xm_string_callback_key, data is that key string; otherwise
         * data is the whole params object. Example: name "getX", code 200, params {"a":1} gives
         * window.JSBridge.onSuccess('getX', {"code":200,"data":{"a":1}}).
         */
        fun buildCallbackScript(name: String?, code: Int, params: JSONObject): String {
            val callbackKey = params.optString("xm_string_callback_key", "")
            val json = JSONObject().put("code", code)
            if (callbackKey.isEmpty()) json.put("data", params)
            else if (!TextUtils.isEmpty(callbackKey)) json.put("data", callbackKey)
            return "window.JSBridge.onSuccess('$name', $json)"
        }
    }
}
