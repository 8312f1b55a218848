/*
 * Reports one failed request when run. It first fails the callback, with the code in errMsg and
 * the error text as responseBody, then passes the same details to RequestApi.reportRequest.
 * Because the callback is failed first, the caller is told even if reporting throws, for example
 * when requestUrl is null and the !! throws. A code of 404 gives "MaRequest:fail, request failed.
 * code = 404".
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

class RequestFailRunnable(
    val code: Int,
    val requestId: Long,
    val callback: JsCallback,
    val context: ApiContext,
    val errorMsg: String,
    val requestUrl: String?,
    val requestParams: JSONObject
) : Runnable {
    override fun run() {
        Log.e("[API:request]", "fail: errorMsg = $errorMsg")
        val data = JSONObject()
        data.put("errMsg", "MaRequest:fail, request failed. code = $code")
        data.put("responseBody", errorMsg)
        callback.fail(data)
        RequestApi.reportRequest(context, requestParams, requestId, requestUrl!!, code, errorMsg)
    }

}
