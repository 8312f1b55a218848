/*
 * Sends API results back to a mini app web view by running a script on the logic or view layer.
 * success and fail turn the JSON into text, build an onInvokeFinished call with code 0 or 1, and
 * log it through LogReporter. The direction of that log depends on logicLayer. The script is then
 * evaluated in the web view.
 */
package api

import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import org.json.JSONObject
import app.logreport.LogReporter
import app.bridge.MiniAppWebInterface

class WebViewCallback(jsRunnable: WebViewForMiniApp, val callbackId: Int, val logicLayer: Boolean) : JsCallback {
    /**
     * The web view is held as MiniAppWebInterface but cast back to WebViewForMiniApp before each
     * evaluation.
     */
    private val webView: MiniAppWebInterface = jsRunnable
    override fun success(jsonObject: JSONObject) {
        val json = jsonObject.toString()
        val script = buildScript(callbackId, 0, json)
        LogReporter.logSuccess(
            if (logicLayer) MessageLog.EventMode.NATIVE_TO_LOGIC else MessageLog.EventMode.NATIVE_TO_VIEW,
            "Api$callbackId <success>",
            script
        )
        (webView as WebViewForMiniApp).evaluateJavascript(script)
    }

    override fun fail() {
        // Defers to the JsCallback interface's default fail behaviour.
        super.fail()
    }

    override fun fail(jsonObject: JSONObject) {
        val json = jsonObject.toString()
        val script = buildScript(callbackId, 1, json)
        LogReporter.logFail(
            if (logicLayer) MessageLog.EventMode.NATIVE_TO_LOGIC else MessageLog.EventMode.NATIVE_TO_VIEW,
            "Api$callbackId <fail>",
            script
        )
        (webView as WebViewForMiniApp).evaluateJavascript(script)
    }

    /**
     * The JSON text is placed unquoted as an object literal: with logicLayer true, id 7, code 1
     * and {"errMsg":"x"}, the result is logicLayer.onInvokeFinished(7, 1, {"errMsg":"x"}).
     */
    fun buildScript(id: Int, code: Int, result: String): String {
        return (if (logicLayer) "logicLayer" else "viewLayer") +
                ".onInvokeFinished(" + id + ", " + code +
                ", " + result + ")"
    }
}
