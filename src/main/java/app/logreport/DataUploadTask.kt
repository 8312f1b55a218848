/*
 * Posts a whole batch of logs to the general statistics endpoint and differs from
 * CustomAnalysisUploadTask only in the URL. A failed batch is appended to the cache_log preference
 * through CacheLogTask for a later upload.
 */
package app.logreport

import android.util.Log
import app.garsarex.core.GarsarexLauncher
import app.util.AppletCloudApi
import app.garsarex.bridge.AuthResultCallback
import org.json.JSONArray

/**
 * 业务数据分析日志上传任务。
 *
 * 将日志发送到 /miniprogram/statistic，失败则缓存用于后续重试。
 *
 * @param reportType 报告类型。
 * @param logs 待上报的 JSON 日志。
 */
class DataUploadTask(
    val reportType: String,
    val logs: JSONArray
) : Runnable {
    override fun run() {
        AppletCloudApi.postJson("/miniprogram/statistic", logs, object : AuthResultCallback {
            override fun onFail(errorCode: Int, errorMsg: String) {
                Log.e(TAG, "upload ${reportType.lowercase()} logs fail, will retry next time")
                // 运行实例须已初始化
                GarsarexLauncher.currentInstance
                // The cache write is queued on AnalyticsLogger.report instead of being done inside
                // the callback.
                AnalyticsLogger.report.execute(CacheLogTask(reportType, logs))
            }

            override fun onSuccess(response: String) {
                Log.d(TAG, "uploadOperator success")
            }
        })
    }

    private companion object {
        private const val TAG = "DataSendTask"
    }
}
