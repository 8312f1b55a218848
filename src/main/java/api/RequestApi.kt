/*
 * Bridges a JS network request onto two background threads: one runs a preload fetch and the other
 * performs the delayed API call. handle checks url and method, then gathers data, header and
 * timeout before starting both. RequestCallback, an AuthResultCallback, posts success or failure
 * back to the main thread through a Handler. reportRequest sends the elapsed time and result to
 * EventReporter. preloadManager lives on the shared object and is replaced on every call with the
 * current app engine's manager.
 */
package api

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.JsDataCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.log.RequestData
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import app.file.AppRegistry
import org.json.JSONObject
import app.report.EventReporter

@RequiredPermissions("request")
object RequestApi : JsApiHandler {

    @JvmField
    var requestCounter: Int = 0
    /**
     * Lint is silenced because this static object field holds the engine's manager; each handle
     * call overwrites it.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var preloadManager: PreloadManager

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        Log.i("[API:request]", "input: $params")
        var app = AppRegistry.apps[context.container.hostActivity.javaClass.name]
        // The !! throws NullPointerException when no app is registered for the host activity or
        // its engine is null, before any callback is sent.
        this.preloadManager = app?.engine!!.preloadManager
        // A main-looper Handler, so runnables later posted from the worker threads run on the UI
        // thread.
        val handler: Handler = Handler(Looper.getMainLooper())

        val url: String = params.optString("url", "")
        // Every validation failure first sends an invalid-preload-rule data event and then a fail
        // result, so JS receives two callbacks for one bad request.
        if (url.isEmpty()) {
            failInvalidPreloadRule(callback)
            failWithMessage(context.container.hostActivity.getString(R.string.urlNotString), callback)
            Log.d("[API:request]", "parameter.url should be String")
            return
        }
        // Only the trimmed URL is matched against Android's WEB_URL pattern; the untrimmed url is
        // what gets passed on.
        if (!android.util.Patterns.WEB_URL.matcher(url.trim()).matches()) {
            failInvalidPreloadRule(callback)
            failWithMessage(context.container.hostActivity.getString(R.string.urlInvalid), callback)
            Log.d("[API:request]", "parameter.url invalid")
            return
        }
        // The check is case-sensitive: "post" or "PUT" is rejected, and a missing method defaults
        // to GET.
        val method: String = if (params.has("method")) { params.getString("method") } else { "GET" }
        if (method != "POST" && method != "GET") {
            Log.d("[API:request]", "fail:ErrorMsg = unsupported method")
            failInvalidPreloadRule(callback)
            failWithMessage(context.container.hostActivity.getString(R.string.methodUnsupported), callback)
            return
        }
        // data may be any JSON value (object, array, string, number); if absent it becomes an
        // empty string.
        val data: Any = if (params.has("data")) { params.get("data") } else { "" }
        val header: JSONObject = if (params.has("header")) { params.getJSONObject("header") } else { JSONObject() }
        // Falls back to 60000 when "timeout" is absent or not numeric.
        val timeout: Int = params.optInt("timeout", 60000)
        val startTime = System.currentTimeMillis()

        // Both threads share the same callback and run concurrently; handle returns without
        // waiting for either.
        val preloadRunnable = PreloadFetchRunnable(url, data, header, method, callback)
        Thread(preloadRunnable).start()
        val apiInvokeRunnable = DelayedApiInvokeRunnable(url, data = data, method, header, timeout, context, handler, params, startTime, callback)
        Thread(apiInvokeRunnable).start()

    }

    class RequestCallback(
        private val handler: Handler,
        private val context: ApiContext,
        private val params: JSONObject,
        private val startTime: Long,
        private val url: String,
        private val callback: JsCallback
    ) : AuthResultCallback {

        override fun onFail(code: Int, errorMsg: String) {
            // Post the failure handling to the main thread
            val failRunnable = RequestFailRunnable(code, startTime, callback, context, errorMsg, url, params)
            handler.post(failRunnable)
        }

        override fun onSuccess(response: String) {
            // If response is not valid JSON the constructor throws, so nothing is posted or
            // reported.
            val result = JSONObject(response)

            // Post the success callback to the main thread
            val callbackRunnable = CallbackRunnable(result, callback, 0)
            handler.post(callbackRunnable)
            // Runs on the thread that called onSuccess, possibly before the posted callback has
            // run, and always reports code 200.
            reportRequest(context, params, startTime, url, 200, "success")
        }
    }

    @JvmStatic
    fun reportRequest(context: ApiContext,
                      params: JSONObject,
                      startTime: Long,
                      url: String,
                      code: Int,
                      result: String) {
        val act = context.container.hostActivity
        val app = AppRegistry.apps[act.javaClass.name]
        // A non-empty "pagePath" param wins; otherwise the path comes from GarsarexPathUtils, and
        // the !! below throws if that is null.
        val pagePath = params.optString("pagePath", "")
        val finalPath = if (TextUtils.isEmpty(pagePath)) GarsarexPathUtils.getPagePath(context) else pagePath
        if (app != null) {
            val appId = app.appId
            val appVersion = app.appVersion
            // Duration since startTime, e.g. start 1000 and now 1350 give 350; no report is sent
            // when no app is registered.
            val time = System.currentTimeMillis() - startTime
            EventReporter.reportRequest(RequestData(appId, appVersion, "request", finalPath!!, time,
                System.currentTimeMillis(), url, code, result))
        }
    }

    // UTILITY (Error construction)
    fun failWithMessage(errorMsg: String, callback: JsCallback) {
        // The message is prefixed with "MaRequest:fail," so errMsg reads
        // "MaRequest:fail,<message>".
        val errorResult = JSONObject().apply { 
            put("errMsg", "MaRequest:fail,$errorMsg")
        }
        callback.fail(errorResult)
    }

    /**
     * The callback must be a JsDataCallback or the cast throws ClassCastException; org.json's put
     * with a null value removes the key, so "data" is absent from the object sent.
     */
    fun failInvalidPreloadRule(callback: JsCallback) {
        (callback as JsDataCallback).onData(JSONObject().put("statusCode", "0607005").put("errMsg", "invalid preload rule").put("data", null))
    }
}
