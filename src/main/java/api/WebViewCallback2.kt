/*
 * Turns a native API result into a JS call on the WebView, coding success, failure and preload
 * data as 0, 1 and 2, and logs each script with its direction.
 */
package api

import app.bridge.MiniAppWebInterface
import app.logreport.LogReporter
import app.garsarex.bridge.JsDataCallback
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import org.json.JSONObject

/**
 * logicLayer picks both the JS object that receives results and the logged direction; apiId
 * becomes the callback id.
 */
internal class WebViewCallback2(
    jsRunnable: WebViewForMiniApp,
    private val apiId: Int,
    private val logicLayer: Boolean
) :
    JsDataCallback {

    private val webView: MiniAppWebInterface

    init {
        this.webView = jsRunnable
    }

    override fun success(jsonObject: JSONObject) {
        val returnData = jsonObject.toString()
        val script = buildScript(apiId, (0), returnData)
        LogReporter.d(
            if (logicLayer) MessageLog.EventMode.NATIVE_TO_LOGIC else MessageLog.EventMode.NATIVE_TO_VIEW,
            "Api$apiId <success>",
            script
        )
        webView.evaluateJavascript(script)
    }

    override fun onData(data: JSONObject) {
        val returnData = data.toString()
        val script = buildScript(apiId, (2), returnData)
        LogReporter.d(
            if (logicLayer) MessageLog.EventMode.NATIVE_TO_LOGIC else MessageLog.EventMode.NATIVE_TO_VIEW,
            "Api$apiId <preload>",
            script
        )
        webView.evaluateJavascript(script)
    }

    override fun fail(jsonObject: JSONObject) {
        val resultData = jsonObject.toString()
        val script = buildScript(apiId, (1), resultData)
        LogReporter.d(
            if (logicLayer) MessageLog.EventMode.NATIVE_TO_LOGIC else MessageLog.EventMode.NATIVE_TO_VIEW,
            "Api$apiId <fail>",
            script
        )
        webView.evaluateJavascript(script)
    }

    /**
     * resultData is spliced in unquoted, so JSON text becomes an object literal. For example,
     * apiId 7 in the logic layer succeeding with {"a":1} gives logicLayer.onInvokeFinished(7, 0,
     * {"a":1}).
     */
    fun buildScript(callbackId: Int, resultCode: Int, resultData: String): String {
        val layer = if (logicLayer) "logicLayer" else "viewLayer"
        return "$layer.onInvokeFinished($callbackId, $resultCode, $resultData)"
    }
}
