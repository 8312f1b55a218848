/*
 * Runs data prefetches for a mini app and saves what they return. dispatchFetch sends each
 * FetchData to a background thread according to its fetchType, and at most ten prefetch threads
 * are started. prefetch first records the request in pendingRequests and then sends it through
 * RequestUtil. On success or failure, the outcome goes to the callbacks queued under the same key,
 * but only if method, query and header still match, and then FetchDataStorage saves it.
 * formatString fills "${...}" placeholders from storageManager, which must be assigned before it
 * is called, and the companion helpers compare and parse request parameters without regard to
 * case.
 */
package com.huawei.astp.garsarex.preload

import android.app.Activity
import android.util.Log
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsCallback
import app.file.StorageManager
import app.logreport.PreloadTask
import app.preload.FetchDataStorage
import app.preload.PrefetchTask
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.util.RequestUtil
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class PreloadManager(val activity: Activity, val maApp: GarsarexAppLauncher) {
    /**
     * Assigned from outside; formatString throws UninitializedPropertyAccessException if it runs
     * before this is set.
     */
    lateinit var storageManager : StorageManager
    var isBusy = false
    /**
     * Keyed by prefetch key. Each value holds query, header, method and a mutable JsCallback list
     * under "callback". A concurrent map lets entries be read and removed from whichever thread
     * the request callback runs on.
     */
    val pendingRequests = ConcurrentHashMap<String, JSONObject>()
    val bridge = FetchDataStorage(activity, maApp.appId)
    var preloadData: JSONObject = JSONObject()
    var fetchDataList: ArrayList<FetchData> ? = null
    /**
     * Counts prefetch threads started by dispatchFetch; this class only ever increments it.
     */
    var prefetchCount = 0
    var pendingCallback: JsCallback? = null

    /**
     * The pending entry is registered before the request is sent, and a second call with the same
     * key replaces the earlier entry and its callback list. The saved record has the shape {"key":
     * key, "data": {fetchType, path, method, query, header, fetchedData, timeStamp}}.
     */
    fun prefetch(query: JSONObject, header: JSONObject, method: String, key: String, path: String, url: String, timeout: Int) {
        val pendingData = JSONObject()
        pendingData.put("query", query)
        pendingData.put("header", header)
        pendingData.put("method", method)
        pendingData.put("callback", ArrayList<JsCallback>())
        pendingRequests.put(key, pendingData)
        val fetchedData = JSONObject()
        fetchedData.put("fetchType", "pre")
        fetchedData.put("path", path)
        fetchedData.put("method", method)
        fetchedData.put("query", query)
        fetchedData.put("header", header)
        val result = JSONObject()
        result.put("key", key)
        val resultCallback: AuthResultCallback = object : AuthResultCallback {
            override fun onSuccess(response: String) {
                val resultJson = JSONObject(response)
                // Callbacks are served only while the entry exists and still describes this
                // request, so an entry replaced by a call with a different query is left for its
                // own response.
                if (pendingRequests.containsKey(key)) {
                    val pendingRequest = pendingRequests[key]
                    if (pendingRequest != null && matchesRequest(pendingRequest, method, query, header)) {
                        val callbackList = pendingRequest.opt("callback") as ArrayList<JsCallback>
                        for (callback in callbackList) {
                            callback.success(resultJson)
                        }
                        pendingRequests.remove(key)
                    }
                }
                fetchedData.put("fetchedData", resultJson)
                // Whole seconds; for example, 5999 ms gives 5.
                fetchedData.put("timeStamp", System.currentTimeMillis() / 1000)
                result.put("data", fetchedData)
                // The response is saved whether or not any callback was waiting for it.
                bridge.setStorage(result)
                Log.d(TAG, "prefetch:success")
            }

            override fun onFail(code: Int, errorMsg: String) {
                val failResult = JSONObject().apply {
                    put("errMsg", "request failed,$errorMsg")
                    put("data", "")
                    put("statusCode", "0607003")
                }
                // On failure a matching pending entry passes the error object to its callbacks
                // and is dropped. The error object is still stored.
                if (pendingRequests.containsKey(key)) {
                    val pendingRequest = pendingRequests[key]
                    if (pendingRequest != null && matchesRequest(pendingRequest, method, query, header)) {
                        val callbackList = pendingRequest.opt("callback") as ArrayList<JsCallback>
                        for (callback in callbackList) {
                            callback.fail(failResult)
                        }
                        pendingRequests.remove(key)
                    }
                }
                // The failure record carries the error object and has no timeStamp.
                fetchedData.put("fetchedData", failResult)
                result.put("data", fetchedData)
                bridge.setStorage(result)
                Log.d(TAG, "prefetch:fail,request failed $errorMsg")
            }
        }
        // The query is sent as its JSON text whatever the method is.
        val jsonString = query.toString()
        RequestUtil.request(url, jsonString, method, header, timeout, resultCallback)
    }

    fun formatString(input: String): String {
        // Placeholders may contain only letters, digits and dots; any other "${...}" text stays as
        // written.
        val regex = "\\$\\{[0-9a-zA-Z.]*\\}".toRegex()
        var formattedString = input
        regex.findAll(input).forEach { it ->
            val key = it.value
            // Example: "${tok.decrypt}" has length 14, so the substring ends at 14-9=5 and gives
            // key "tok", read with encrypt true. "${user.id}" has length 10, ends at 9 and gives
            // "user.id", read with encrypt false.
            val encrypt = Regex("\\.decrypt").find(key) != null
            val subStr = key.substring(2, if (encrypt) key.length - 9 else key.length - 1)
            val result = Ref.ObjectRef<String>().apply {
                element = ""
            }
            // runBlocking holds this thread until handleCommand returns, so result is read after
            // the lookup; a failed lookup leaves the empty text.
            runBlocking {
                storageManager.handleCommand(object : JsCallback {
                    override fun success(outputParams: JSONObject) {
                        result.element = outputParams.optString("data", "")
                    }

                    override fun fail(outputParams: JSONObject) {
                        result.element = ""
                    }

                }, "getStorage", JSONObject().put("key", subStr).put("encrypt", encrypt).toString())
            }
            // replace swaps every occurrence at once, so a repeated placeholder finds nothing left
            // on its later matches.
            formattedString = formattedString.replace(key, result.element!!)
        }
        return formattedString
    }

    fun dispatchFetch(data: FetchData) {
        when (data.fetchType) {
            "pre" -> {
                // Once ten prefetch threads have been started, any later "pre" fetch is only
                // logged.
                if (prefetchCount < 10) {
                    prefetchCount++
                    Thread(PrefetchTask(this, data)).start()
                } else {
                    Log.d(TAG, "prefetch:fail,request up limit")
                }
            }
            "getLocation" -> {
                // Location fetches pass 1 to PreloadTask and have no cap.
                Thread (PreloadTask (this, data, 1)).start()
            }
            else -> {
                Log.d(TAG, "prefetch:fail,not support fetchType")
            }
        }
    }
    companion object {
        private const val TAG = "PreloadManager"

        @JvmStatic
        fun hasContentType(obj: JSONObject): Boolean {
            val iterator = obj.keys()
            while (iterator.hasNext()) {
                val headerKey = iterator.next()
                // Names are lowercased in the ROOT locale, so "Content-Type" and "CONTENT-TYPE"
                // both count.
                if (headerKey.lowercase(Locale.ROOT) == "content-type") {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun matchesRequest(jsonObject: JSONObject, method: String, query: JSONObject, header: JSONObject): Boolean {
            // The method must match exactly, including case, unlike query and header. A saved
            // entry missing query or header never matches.
            if (jsonObject.optString("method") != method) {
                return false
            }
            val savedQuery = jsonObject.optJSONObject("query")
            if (savedQuery == null || !paramsEqual(savedQuery, query)) {
                return false
            }
            val savedHeader = jsonObject.optJSONObject("header")
            return savedHeader != null && paramsEqual(savedHeader, header)
        }

        // 忽略大小写比较两组请求参数
        @JvmStatic
        fun paramsEqual(obj: JSONObject, requestParam: JSONObject): Boolean {
            // Objects with different key counts fail before any lowercasing.
            if (obj.length() != requestParam.length()) {
                return false
            }
            val locale = Locale.ROOT
            // Lowercasing the whole JSON text folds both keys and values, so {"Accept":"JSON"}
            // equals {"accept":"json"}.
            val lowerObj = JSONObject(obj.toString().lowercase(locale))
            val lowerParam = JSONObject(requestParam.toString().lowercase(locale))
            val iterator = lowerObj.keys()
            while (iterator.hasNext()) {
                val paramKey = iterator.next()
                // Values are compared with equals after lowercasing; the lengths already match, so
                // checking one side's keys is enough.
                if (lowerObj.opt(paramKey) != lowerParam.opt(paramKey)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun parseQuery(s: String): JSONObject {
            // "a=1&b=2" gives {"a":"1","b":"2"}. Only the first "=" splits, so "a=b=c" maps "a" to
            // "b=c". An item without "=" maps the whole item to itself, and a repeated name keeps
            // its last value.
            val list = s.split("&")
            val obj = JSONObject()
            for (item in list) {
                obj.put(item.substringBefore("="), item.substringAfter("="))
            }
            return obj
        }
    }
}
