/*
 * Wraps a JsCallback for a preloaded request and turns the preload outcome into one result object
 * passed to onData. success delivers the fetched data when PreloadManager.matchesRequest accepts
 * it for the given url, params and options; otherwise it builds an error object. fail always
 * builds the url-not-exist object. Results reach the wrapped callback only through onData, and
 * only when it is a JsDataCallback; its own success and fail are not called here.
 */
package api

import android.util.Log
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.JsDataCallback
import com.huawei.astp.garsarex.preload.PreloadManager
import org.json.JSONObject

class PreloadCallback(val url: String, val params: JSONObject, val options: JSONObject, val callback: JsCallback) :
    JsCallback {

    override fun success(outputParams: JSONObject) {

        if (PreloadManager.matchesRequest(outputParams, url, params, options)) {
            Log.e("fetchData", "ready")
            val fetchedData = outputParams.optJSONObject("fetchedData")
            if (fetchedData != null) {
                // Only an errMsg of exactly "MaRequest:ok" is rewritten to "preload success" with
                // statusCode "0". Any other fetchedData is passed on unchanged.
                if (fetchedData.optString("errMsg") == "MaRequest:ok") {
                    fetchedData.put("errMsg", "preload success")
                    fetchedData.put("statusCode", "0")
                    Log.d("[API:request]", "preload success")
                }
                if (callback is JsDataCallback) {
                    callback.onData(fetchedData)
                }

            } else {
                // Each error object carries its own status code and empty data. Callers can
                // therefore tell a missing fetchedData, a parameter mismatch and a failed lookup
                // apart.
                val result = JSONObject()
                result.put("statusCode", "0607004")
                result.put("data", "")
                result.put("errMsg", "fetchData is empty")
                if (callback is JsDataCallback) {
                    callback.onData(result)
                }
                Log.d("[API:request]", "preload fail,fetchData is empty")
            }
        } else {
            val result = JSONObject()
            result.put("errMsg", "parameter mismatch")
            result.put("statusCode", "0607002")
            result.put("data", "")
            if (callback is JsDataCallback) {
                callback.onData(result)
            }
            Log.d("[API:request]", "preload fail,parameter mismatch")
        }

    }

    /**
     * The contents of outputParams are ignored, and every failure is reported as a url that does
     * not exist.
     */
    override fun fail(outputParams: JSONObject) {
        val result = JSONObject()
        result.put("errMsg", "url is not exist")
        result.put("statusCode", "0607001")
        result.put("data", "")
        if (callback is JsDataCallback) {
            callback.onData(result)
        }
        Log.d("[API:request]", "preload fail,url is not exist")

    }

}
