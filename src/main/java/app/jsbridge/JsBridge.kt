package app.jsbridge

import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.debug.DebugMessageTask
import android.webkit.ValueCallback
import app.jsbridge2.JsFunction
import app.jsbridge2.LogValueCallback
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * The bridge between an H5 page and its WebViewActivity: a call names a JS function, which runs
 * only when the activity has registered it (its jsCallHandler); a refused call is answered through
 * the page's callback function.
 */
class JsBridge(val webViewActivity: WebViewActivity?) {

    companion object {
        /**
         * The name the page reaches the bridge by (window.jsBridge.postMessage(json)); no file of the
         * tree names it.
         */
        const val NAME = "jsBridge"
    }

    /**
     * The page's call, a JSON message with "functionName" and "params": handled on the main thread
     * (DebugMessageTask checks that the function is registered and runs it).
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        webViewActivity?.runOnUiThread(DebugMessageTask(this, message))
    }

    /**
     * A call that is dropped without an answer (no function name, no callback to answer).
     */
    class IgnoredCallException : Exception()

    /**
     * True when the activity has a function of this name registered.
     */
    fun checkPermission(functionName: String): Boolean {
        val activity = webViewActivity ?: return false
        for (listener in activity.jsCallHandler.listeners) {
            if (TextUtils.equals((listener as JsFunction).getName(), functionName)) {
                return true
            }
        }
        return false
    }

    /**
     * Calls the page's callback function with a refusal, e.g. cb('{"errMsg":"no permission"}').
     */
    @Throws(JSONException::class, IgnoredCallException::class)
    fun sendFailure(callbackName: String?) {
        val activity = webViewActivity
        if (TextUtils.isEmpty(callbackName) || activity == null) {
            throw IgnoredCallException()
        }
        val result = JSONObject().put("errMsg", "no permission").toString()
        activity.callJavascript(
            String.format("javascript:%s('%s');", callbackName, result),
            @Suppress("UNCHECKED_CAST")
            (LogValueCallback(callbackName, result) as ValueCallback<String>)
        )
    }
}
