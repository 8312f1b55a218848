/*
 * Answers a mini-app fetch from preloaded data rather than the network. It reduces the request to
 * a URL key and a JSON query. It then either joins a pending preload request with a matching
 * method, query and params, or looks the key up in the preload store and replies through a
 * PreloadCallback.
 */
package api

import android.util.Log
import com.huawei.astp.garsarex.preload.PreloadManager
import app.garsarex.bridge.JsCallback
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.net.URISyntaxException

class PreloadFetchRunnable(private val url: String?, private val data: Any?, private val params: JSONObject?, private val method: String?, private val callback: JsCallback) : Runnable {
    override fun run() {
        val url = this.url!!
        val data = this.data!!
        val params = this.params!!
        val method = this.method!!
        var query = JSONObject()
        var reqURL: String = url
        var isErr = false
        var errMsg = "json exception"
        try {
            val uri = URI(url)
            if (method == "GET") {
                val rawQuery = uri.query
                if (rawQuery != null) {
                    reqURL = reqURL.replace(rawQuery, "", false).trim()
                    query = PreloadManager.parseQuery(rawQuery)
                }
            } else {
                if (data != "")
                    query = JSONObject(data.toString())
            }
        } catch (e: URISyntaxException) {
            isErr = true
            errMsg = "uri format error"
        } catch (e: JSONException) {
            isErr = true
        }
        // After a parse failure a log line is written and fail is sent.
        if (isErr) {
            Log.e("preload fail:", errMsg)
            PreloadCallback(method, query, params, callback).fail(JSONObject())
            return
        }

        val pendingRequests = RequestApi.preloadManager.pendingRequests
        if (pendingRequests.containsKey(reqURL)) {
            val request = pendingRequests[reqURL]
            // Attach this callback to a matching pending preload request
            if (request != null && PreloadManager.matchesRequest(request, method, query, params)) {
                (pendingRequests[reqURL]?.opt("callback") as ArrayList<JsCallback>).add(callback)
                return
            }
        }
        val keyParams: JSONObject = JSONObject()
        keyParams.put("key", reqURL)
        val preloadCallback = PreloadCallback(method, query, params, callback)
        // Answer from the preload fetch storage
        val storage = RequestApi.preloadManager.bridge
        val key = keyParams.optString("key", "")
        // The key is reqURL, so this branch is taken only when the URL itself has reduced to an
        // empty string.
        if (key.isEmpty()) {
            preloadCallback.fail(JSONObject())
            Log.d("MaFetchDataStorage", "getStorage:fail,key is empty")
        } else {
            val store = storage.mStore
            if (store.getAllKeys().contains(key)) {
                // The stored value is converted to its string form and parsed into a new
                // JSONObject.
                preloadCallback.success(JSONObject(store.getTyped(key).toString()))
                return
            }
            preloadCallback.fail(JSONObject())
            Log.d("TAG", "getStorage:fail,key is not exist")
        }
    }
}
