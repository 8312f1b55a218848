/*
 * Logs a native API call and hands it to its page's dispatcher together with a callback bound to
 * the page's current WebView and the call's id.
 */
package app.bridge

import api.WebViewCallback
import api.WebViewCallback2
import app.logreport.LogReporter
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.XunMengPage

class ApiInvokeRunnable(val page: XunMengPage, val command: String, val inputParams: String, val apiId: Int) : Runnable {
    override fun run() {
        LogReporter.info(MessageLog.EventMode.VIEW_INVOKE_NATIVE, "Api$apiId $command", inputParams)
        // Only the "request" command gets a WebViewCallback2. Every other command gets a
        // WebViewCallback.
        page.dispatchApi(if (command == "request") WebViewCallback2(page.currentWebView, apiId, false) else WebViewCallback(page.currentWebView, apiId, false), command, inputParams)
    }
}
