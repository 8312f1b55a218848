/*
 * Turns a FetchData's params into a prefetch request and hands it to PreloadManager. run converts
 * the params to JSON and passes the data, header and url text through manager.formatString. It
 * adds a default content type, checks the URL, and splits it into base URL, path and request data
 * before calling manager.prefetch. Every failure is logged and ends run without calling prefetch,
 * and no exception leaves run.
 */
package app.preload

import android.util.Log
import android.util.Patterns
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.garsarex.preload.PreloadManager
import org.json.JSONObject
import java.net.URI
import java.net.URISyntaxException

class PrefetchTask(val manager: PreloadManager, val fetchData: FetchData) : Runnable {
    override fun run() {
        try {
            val jsonObject: JSONObject =
                JSONObject(Gson().toJson(fetchData.params))
            val url: String = jsonObject.optString("url")
            val header: JSONObject? = jsonObject.optJSONObject("header")
            // optInt falls back to 60000 when timeout is missing or not numeric.
            val timeout: Int = jsonObject.optInt("timeout", 60000) //默认60s
            val method: String = jsonObject.optString("method", "GET")
            val data: JSONObject? = jsonObject.optJSONObject("data")
            val requestData: JSONObject = if (data == null || data.length() == 0)
                JSONObject()
            else {
                // The formatString result is parsed again, so text that is no longer valid JSON
                // throws and ends at the outer catch.
                JSONObject(manager.formatString(data.toString()))
            }

            val requestHeaders: JSONObject = if (header == null || header.length() == 0) {
                JSONObject()
            } else {
                JSONObject(manager.formatString(header.toString()))

            }

            if (!PreloadManager.hasContentType(requestHeaders)) {
                requestHeaders.put("content-type", "application/json")
            }

            val preloadRequestData: JSONObject
            // Matching is case-sensitive, so "post" or "get" reach the unsupported-method branch.
            when (method) {
                "POST", "GET" -> {
                    val fullUrl = manager.formatString(url)

                    if (Patterns.WEB_URL.matcher(fullUrl.trim()).matches()) {
                        var path: String
                        val baseUrl: String
                        try {
                            val uri = URI(fullUrl)
                            path = uri.path
                            if (method == "GET") {
                                val query = uri.query
                                baseUrl = if (query != null) {
                                    preloadRequestData = PreloadManager.parseQuery(query)
                                    fullUrl.replace(query, "").trimEnd()
                                } else {
                                    preloadRequestData = JSONObject()
                                    fullUrl
                                }

                            } else {
                                // POST keeps the full URL, query included, and sends the formatted
                                // data field.
                                baseUrl = fullUrl
                                preloadRequestData = requestData
                            }
                        } catch (e: URISyntaxException) {
                            Log.e("PreloadManager", "prefetch:fail,uri format error")
                            return
                        }

                        // prefetch gets both the split baseUrl and path and the unsplit fullUrl,
                        // with the timeout last.
                        manager.prefetch(
                            preloadRequestData,
                            requestHeaders,
                            method,
                            baseUrl,
                            path,
                            fullUrl, timeout
                        )
                        return
                    } else {
                        Log.d("PreloadManager", "prefetch:fail,parameter.url invalid")
                        return
                    }
                }

                else -> {
                    Log.d("PreloadManager", "prefetch:fail,unsupported method")
                    return
                }
            }
        } catch (e: Exception) {
            Log.d("PreloadManager", "prefetch:params format error")
            return
        }
    }


}
