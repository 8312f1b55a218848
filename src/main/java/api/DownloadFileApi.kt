/*
 * Implements the downloadFile JS API. handle checks the url, builds a task, registers it in
 * DownloadTaskRegistry under its taskId and runs it on a new thread. The nested listener handles
 * the task's events: progress becomes a DownloadProgressEvent launched through the app launcher,
 * failure becomes an errMsg fail callback plus a request report, and abort becomes a fail callback
 * on the main thread. reportRequest finds the running app by the host activity's class name and
 * reports nothing when no app is registered.
 */
package api

import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.download.DownloadTask
import com.huawei.astp.garsarex.model.log.RequestData
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import app.garsarex.core.MiniAppApiContext
import download.DownloadListener
import app.download.DownloadTask as DownloadRunnable
import app.download.DownloadTaskRegistry
import app.event.DownloadProgressEvent
import org.json.JSONObject
import app.file.AppRegistry
import app.report.EventReporter
import app.util.LogConfig
import app.util.MainThreadRunner

@RequiredPermissions("downloadFile")
object DownloadFileApi : JsApiHandler {
    /**
     * Duration is now minus startTime; for example, startTime 1000 and now 1500 give 500. A null
     * or empty pagePath falls back to the path GarsarexPathUtils derives from ctx.
     */
    fun reportRequest(
        ctx: ApiContext,
        pagePath: String?,
        startTime: Long,
        url: String,
        statusCode: Int,
        message: String?
    ) {
        var resolvedPagePath: String = pagePath ?: ""
        val activity = ctx.container.hostActivity
        val activityClzName = activity::class.java.name

        val apps = AppRegistry.apps
        // Apps are keyed by the host activity's class name, and a missing entry skips the report.
        val runningApp = apps[activityClzName]
        if (TextUtils.isEmpty(resolvedPagePath)) {
            resolvedPagePath = GarsarexPathUtils.getPagePath(ctx)
        }
        if (runningApp != null) {
            val requestData = RequestData(
                runningApp.appId,
                runningApp.appVersion,
                "download",
                resolvedPagePath,
                System.currentTimeMillis() - startTime,
                System.currentTimeMillis(),
                url,
                statusCode,
                message
            )
            EventReporter.reportRequest(requestData)
        }
    }

    override fun handle(ctx: ApiContext, arg: JSONObject, callback: JsCallback) {
        SensitiveLogUtils.logInfo(
            "[API:downloadFile]",
            "input: $arg",
            !LogConfig.isDebugMode()
        )
        // 校验参数
        val url = arg.optString("url", "")
        // optString defaults to "", so a missing url and an empty url both fail here before any
        // task exists.
        if (url.isEmpty()) {
            this.sendFail(ctx.container.hostActivity.getString(R.string.urlNotString), callback)
            Log.d("[API:downloadFile]", "parameter.url should be String")
            return
        }
        val taskId = arg.optString("taskId", "")
        // getJSONObject throws if header is present but is not a JSON object.
        val header = if (arg.has("header")) {
            arg.getJSONObject("header")
        } else {
            JSONObject()
        }
        val pagePath = arg.optString("pagePath", "")
        val activity = ctx.container.hostActivity
        val activityClzName = activity::class.java.name

        val apps = AppRegistry.apps
        // The !! requires an app registered for this activity class, unlike reportRequest, which
        // accepts a missing one.
        val curApp: GarsarexAppLauncher = apps[activityClzName]!!
        val timeout = arg.optInt("timeout", 60000)


        // 启动任务
        val downloadTasks = DownloadTaskRegistry.downloadTasks
        // 构建任务
        val task = DownloadTask(curApp.appId, taskId, url, header, timeout)
        val startTime = System.currentTimeMillis()
        val DownloadTaskListener = DownloadTaskListener(
            curApp,
            taskId,
            ctx,
            pagePath,
            url,
            startTime,
            callback
        )
        val downloadTask = DownloadRunnable(task, DownloadTaskListener)
        // The task is registered before its thread starts, so the entry exists for the whole
        // download. Putting it under a taskId already in the map replaces the older entry.
        downloadTasks[task.taskId] = downloadTask
        // 创建线程 + 开始
        Thread(downloadTask).start()

    }

    class DownloadTaskListener(
        val store: GarsarexAppLauncher?,
        val taskId: String,
        val ctx: ApiContext,
        val pagePath: String?,
        val url: String,
        val startTime: Long,
        val callback: JsCallback,
    ) : DownloadListener {

        /**
         * Sends progress along with the task's total and downloaded byte counts. store must be
         * non-null here because of the !!.
         */
        override fun onProgress(task: DownloadTask, progress: Int) {
            Log.d("[API:downloadFile]", "progress " + progress)
            // 发送下载进度事件
            val hostActivity = ctx.container.hostActivity
            store!!.launch(
                hostActivity,
                DownloadProgressEvent(
                    this.taskId,
                    progress,
                    task.totalBytes,
                    task.downloadedBytes
                )
            )
        }

        /**
         * A null or empty errMsg gives just "downloadFile: fail". The report always uses status -1
         * and passes the raw errMsg.
         */
        override fun onFail(task: DownloadTask, errMsg: String?) {
            Log.e("[API:downloadFile]", "fail: errorMsg = " + errMsg)
            val errMsgStr = if (TextUtils.isEmpty(errMsg)) {
                "downloadFile: fail"
            } else {
                "downloadFile: fail, $errMsg"
            }
            // 返回错误
            val ret = JSONObject()
            ret.put("errMsg", errMsgStr)
            this.callback.fail(ret)
            // 上报请求
            reportRequest(ctx, pagePath, startTime, url, -1, errMsg)
        }


        /**
         * Unlike onFail, this does not report the request. postAtFrontOfQueue makes the fail
         * callback run ahead of other pending main-thread messages.
         */
        override fun onAbort(task: DownloadTask) {
            val errMsg = "the download task is aborted"
            val abortRunnable = Runnable {
                callback.fail(JSONObject().put("errMsg", "downloadFile: fail, $errMsg"))
            }
            // 在主线程上回调，已在主线程时直接执行
            if (Looper.getMainLooper() == Looper.myLooper()) {
                abortRunnable.run()
            } else {
                MainThreadRunner.mainHandler.postAtFrontOfQueue(abortRunnable)
            }
        }

    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(container: MiniAppApiContext, arg: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, container, arg, callback)
    }

    /**
     * Uses the same prefixing as onFail; for example, "bad url" becomes "downloadFile: fail, bad
     * url".
     */
    private fun sendFail(errMsg: String, callback: JsCallback) {
        val realErrMsg =
            if (TextUtils.isEmpty(errMsg)) "downloadFile: fail" else "downloadFile: fail, $errMsg"
        callback.fail(JSONObject().put("errMsg", realErrMsg))
    }
}
