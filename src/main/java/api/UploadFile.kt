/*
 * Uploads one or more local files for a mini app. handle checks the url and builds a list of
 * UploadFileInfo from either a "files" array or a single filePath and name pair. It then reads
 * header, formData and timeout, and starts UploadFilesTask on a new thread, passing a Handler
 * bound to the main looper. UploadCallback is an AuthResultCallback: on success or failure it
 * posts a runnable through that Handler, so JS callbacks run on the main thread. logUploadRequest
 * reports the url, status, reason and latency through EventReporter when a launcher is registered
 * for the host. Invalid individual entries are dropped with only a log line. The call fails only
 * when no usable file remains.
 */
package api

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.file.AppRegistry
import app.files.FileUtils
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import app.report.EventReporter
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.model.log.RequestData
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Upload file.
 */
@RequiredPermissions("uploadFile")
object UploadFile : JsApiHandler {
    /**
     * Example: errMsg "x" becomes "MaUploadFile:fail,x".
     */
    fun failWith(errMsg: String, callback: JsCallback) {
        val failBean = JSONObject()
        failBean.put("errMsg", "MaUploadFile:fail,$errMsg")
        callback.fail(failBean)
    }

    /**
     * This holds the start time, url and params so that the final result can still be reported
     * after handle has returned.
     */
    class UploadCallback(private val handler: Handler, private val context: ApiContext, private val params: JSONObject,
        private val startTime: Long, private val url: String, val callback: JsCallback) :AuthResultCallback {
        /**
         * Posts the upload failure to the main thread.
         */
        override fun onFail(statusCode: Int, errorMsg: String) {
            handler.post(UploadErrorTask(statusCode, startTime, callback, context, errorMsg, url, params))
        }

        /**
         * Posts the upload response to the main thread and reports the request.
         */
        override fun onSuccess(response: String) {
            // The response is parsed on the calling thread. A non-JSON body throws here, before
            // anything is posted or logged.
            val jsonBean = JSONObject(response)
            handler.post(CallbackRunnable2(jsonBean, callback, 0))
            // The report always uses status 200. It runs right after the post is queued, so it may
            // happen before the JS callback is delivered.
            logUploadRequest(context, params, startTime, url, 200, "success")
        }
    }

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val url = params.optString("url", "")
        // Only an absent or empty url fails here.
        if (url.isEmpty()) {
            Log.e("[API:uploadFile]", "parameter.url should be String")
            failWith(context.container.hostActivity.getString(R.string.urlNotString), callback)
            return
        }
        // This text is used only to test whether "files" is present. The raw value is read again
        // below and must be a JSONArray.
        val fileParams = params.optString("files")
        val fileList = ArrayList<UploadFileInfo>()
        if (fileParams.isNotEmpty()) {
            try {
                val files = params["files"]
                // A "files" value that is not an array is only logged. The list stays empty, and
                // the nameEmpty failure below reports it.
                if (files !is JSONArray) {
                    Log.e("[API:uploadFile]", "params invalid")
                } else {
                    for (i in 0 until files.length()) {
                        // getJSONObject throws if an element is not an object. The catch then ends
                        // the loop, and entries added before it are kept.
                        val fileInfo = files.getJSONObject(i)
                        val path = fileInfo.optString("path")
                        // Paths that fail isSafePath are skipped quietly while the other entries
                        // are still uploaded. Unlike the single-file branch, an empty name is
                        // allowed here.
                        if (FileUtils.isSafePath(path)) {
                            val name = fileInfo.optString("name")
                            fileList.add(UploadFileInfo(name, path))
                        }
                    }
                }
            } catch (e: JSONException) {
                Log.e("[API:uploadFile]", "parse files params failed.")
            }
        } else {
            try {
                val filePath = params.optString("filePath")
                if (filePath.isEmpty()) {
                    Log.e("[API:uploadFile]", "file path is invalid")
                } else {
                    if (!filePath.startsWith("mafile://tmp_") && !filePath.startsWith("mafile://store_")) {
                        Log.e("[API:uploadFile]", " parameter.filePath is not a local path")
                    } else {
                        if (FileUtils.isSafePath(filePath)) {
                            val name = params.optString("name")
                            if (name.isEmpty()) {
                                Log.e("[API:uploadFile]", "name is empty")
                            } else {
                                fileList.add(UploadFileInfo(name, filePath))
                            }
                        } else {
                            Log.e("[API:uploadFile]", "parameter.filePath is invalid")
                        }
                    }
                }
            } catch (e: JSONException) {
                Log.e("[API:uploadFile]", "parse file params failed.")
            }
        }
        // Every rejection above ends up here with the same nameEmpty message, so the caller cannot
        // tell which check failed.
        if (fileList.isEmpty()) {
            Log.e("[API:uploadFile]", "name is empty")
            failWith(context.container.hostActivity.getString(R.string.nameEmpty), callback)
            return
        }
        val header: JSONObject? = params.optJSONObject("header")
        val formData: JSONObject? = params.optJSONObject("formData")
        // The Handler is created on the main looper so that the worker thread can post results
        // back to the main thread.
        val looper = Looper.getMainLooper()
        val handler = Handler(looper)
        val timeout = params.optInt("timeout", 60_000)
        // This lookup asserts that an app is registered for the host activity, so a missing one
        // fails the call here rather than on the upload thread.
        val appLauncher: GarsarexAppLauncher = AppRegistry.apps[context.container.hostActivity::class.java.name]!!
        // The start time is taken just before the thread starts, so the reported latency covers
        // thread start-up and the whole upload.
        val startTime = System.currentTimeMillis()
        // handle returns right away, and the result reaches the caller later through the posted
        // callbacks.
        Thread(UploadFilesTask(url, fileList, appLauncher, header, formData, timeout, handler, context, params, startTime, callback)).start()
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    @JvmStatic
    fun logUploadRequest(
        context: ApiContext,
        params: JSONObject,
        startTime: Long,
        url: String,
        status: Int,
        reason: String
    ) {
        val hostActivity = context.container.hostActivity
        // Unlike handle, this lookup accepts a missing launcher, and in that case the report is
        // skipped without notice.
        val appLauncher: GarsarexAppLauncher? =
            AppRegistry.apps[hostActivity::class.java.name]
        val pagePath = params.optString("pagePath", "")
        // A pagePath given in params takes priority; otherwise it comes from GarsarexPathUtils.
        val pPath = if (TextUtils.isEmpty(pagePath)) {
            GarsarexPathUtils.getPagePath(context)
        } else {
            pagePath
        }
        if (appLauncher != null) {
            val appId = appLauncher.appId
            val versionId = appLauncher.appVersion
            // Example: a startTime of 1000 and a current time of 1350 give a latency of 350.
            val latency = System.currentTimeMillis() - startTime
            val currentTime = System.currentTimeMillis()
            // If getPagePath returned null, the !! here throws a NullPointerException.
            val data = RequestData(appId, versionId, "upload", pPath!!, latency, currentTime, url, status, reason)
            EventReporter.reportRequest(data)
        }
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject?, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
