/*
 * Downloads a custom font on a worker Runnable and reports the outcome through a FontLoadCallback
 * that wraps the JS callback. It prepares the current launcher instance, opens an HTTP connection
 * to the URL and hands the response to RequestUtil. Status codes from 200 to 399 are saved to the
 * font's fontPath, and any other code goes to the failure handler. Any exception fails the
 * callback with code -1, and the connection is always disconnected at the end.
 */
package api

import android.app.Activity
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.core.GarsarexLauncher
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.garsarex.util.RequestUtil
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

class FontDownloadTask(
    private val url: String,
    private val context: ApiContext,
    private val customFont: CustomFont,
    private val activity: Activity,
    private val showLoading: Boolean,
    private val callback: JsCallback
) : Runnable {

    override fun run() {
        // This local shadows the constructor's callback, so every report below goes through the
        // FontLoadCallback wrapper.
        val callback = FontLoadCallback(
            activity,
            showLoading,
            context,
            customFont,
            callback
        )
        val path = customFont.fontPath
        var connection: HttpURLConnection? = null
        try {
            //获取请求的url连接
            val archive = GarsarexLauncher.currentInstance
            archive.eventHandler.prepareLaunch()
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection
            try {
                val param = JSONObject()
                // param is a new, empty object, so the connect timeout is always the 60 000 ms
                // default.
                val timeout = param.optInt("timeout", 60 * 1000)
                connection.setConnectTimeout(timeout)
            } catch (e: JSONException) {
                Log.d("[RequestUtil]", "json param is invalid")
            }

            //发起连接
            connection.connect()
            Log.d(
                "[RequestUtil]",
                "Response Code of Connection is: " + connection.responseCode
            )
            val responseCode = connection.responseCode
            // Redirect codes (3xx) are treated as downloadable, the same as 2xx.
            if (responseCode in 200..399) {
                RequestUtil.downloadFile(connection, context, path, callback)
            } else {
                RequestUtil.handleFailedResponse(connection, callback)
            }
        } catch (e: Exception) {
            // e.message can be null, and toString() then yields the text "null", which is passed
            // on as the failure message.
            val message = e.message.toString()
            Log.e("[RequestUtil]", "Request Exception: $message")
            callback.onFail(-1, message)
        } finally {
            connection?.disconnect()
        }
    }
}
