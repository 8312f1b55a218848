package app.bridge

import android.webkit.WebView
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

/**
 * Runs a script in the logic layer's WebView and reports success to the callback once the
 * WebView has evaluated it. Must run on the main thread, as WebView calls must.
 */
class RegisterHandlerTask(
    private val webView: WebView,
    private val script: String,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        webView.evaluateJavascript(script) { callback.success(JSONObject()) }
    }
}
