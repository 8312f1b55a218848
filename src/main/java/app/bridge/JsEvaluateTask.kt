/*
 * Evaluates code in the given WebView and passes the result to the JsCallback through a
 * JsValueCallback; an exception is logged by class name only, and nothing else here calls the
 * callback.
 */
package app.bridge

import android.util.Log
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.garsarex.bridge.JsCallback

/**
 * 执行逻辑层js文件的任务类
 */
class JsEvaluateTask(
    private val webView: WebViewForMiniApp,
    private val code: String,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        try {
            webView.evaluateJavascript(code, JsValueCallback(callback))
        } catch (e: Exception) {
            Log.e("WebViewForMiniApp", "runWithCallback failed, " + e.javaClass.simpleName)
        }
    }
}
