/*
 * Defers one network request: when a Handler runs it, the stored arguments go to
 * RequestUtil.request with a RequestApi.RequestCallback built from the same handler, context,
 * request parameters, start time, url and JS callback.
 */
package api

import android.os.Handler
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

internal class DelayedApiInvokeRunnable(
    private val url: String?,
    private val data: Any,
    private val method: String?,
    private val params: JSONObject,
    private val retryCount: Int,
    private val context: ApiContext,
    private val handler: Handler,
    private val requestParams: JSONObject,
    private val startTime: Long,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        RequestUtil.request(
            url!!, data.toString(), method!!, params, retryCount,
            RequestApi.RequestCallback(handler, context, requestParams, startTime, url, callback),
            requestId = ++RequestApi.requestCounter, apiContext = context
        )
    }
}
