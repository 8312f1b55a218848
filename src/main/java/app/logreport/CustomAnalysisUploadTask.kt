/*
 * Posts a whole batch of logs to the custom-event statistics endpoint in one request. On failure
 * it hands the same batch to CacheLogTask on AnalyticsLogger.report, so the next cached upload
 * resends it together with newer entries.
 */
package app.logreport

import android.util.Log
import app.util.AppletCloudApi
import app.garsarex.bridge.AuthResultCallback
import org.json.JSONArray

/**
 * 自定义分析日志上传任务。
 *
 * 将日志发送到 /miniprogram/statistic/event，失败则缓存用于后续重试。
 *
 * @param reportType 报告类型。
 * @param logs 待上报的 JSON 日志。
 */
class CustomAnalysisUploadTask(
    val reportType: String,
    val logs: JSONArray
) : Runnable {
    override fun run() {
        AppletCloudApi.postJson("/miniprogram/statistic/event", logs, object : AuthResultCallback {
            override fun onFail(errorCode: Int, errorMsg: String) {
                Log.e(TAG, "upload ${reportType.lowercase()} logs fail, will retry next time")
                // Nothing is resent here; the batch only waits in cache_log until
                // UploadCachedLogsTask runs again.
                AnalyticsLogger.report.execute(CacheLogTask(reportType, logs))
            }

            override fun onSuccess(response: String) {
                Log.d(TAG, "uploadOperator success")
            }
        })
    }

    private companion object {
        private const val TAG = "CustomSendTask"
    }
}
