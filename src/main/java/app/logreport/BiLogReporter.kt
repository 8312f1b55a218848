/*
 * Appends one JSON event to a preference cache named after reportType and decides whether to start
 * an upload. run reads the common_log array, adds content and writes it back. It stamps
 * first_log_write_time when the array holds only this entry. It then queues an UploadRequests
 * request on AnalyticsLogger.report once the count or age limit is reached.
 */
package app.logreport

import android.util.Log
import app.garsarex.core.GarsarexLauncher
import app.disk.SharedPrefStore
import app.upload.UploadRequests
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.util.LogConfig

/**
 * 业务日志上报任务。
 *
 * 负责将待分析日志写入缓存并在达到上限后提交上传。
 *
 * @param reportType 报告类型。
 * @param content 待上报的 JSON 日志。
 * @param maxCacheCount 最大缓存条数。
 * @param maxTimeSpan 最长缓存时间（毫秒）。
 */
class BiLogReporter(
    val reportType: String,
    val content: JSONObject,
    val maxCacheCount: Int,
    val maxTimeSpan: Long
) : Runnable {
    override fun run() {
        // 真机调试状态下不上报日志
        if (LogConfig.isDebugMode()) {
            Log.d(TAG, "Logs are not reported when the real device is in the debugging state.")
            return
        }
        SensitiveLogUtils.logDebug(
            "Garsarex_MSG",
            "|${"BiLogReporter".padEnd(21)}|$content|",
            !LogConfig.isDebugMode()
        )
        val sharedPreferencesService =
            SharedPrefStore(GarsarexLauncher.currentInstance.appContext, "garsarex${reportType}Infos")
        val commonInfos = sharedPreferencesService.getTyped("common_log") as String?
        // 取出所有缓存的上报记录
        val infos = (commonInfos?.let {
            try {
                JSONArray(it)
            } catch (e: JSONException) {
                // Unparsable stored text is replaced by an empty array, so the cache restarts from
                // this entry.
                JSONArray()
            }
        } ?: JSONArray()).apply {
            // 追加本条日志
            put(content)
        }
        sharedPreferencesService.putStringSync("common_log", infos.toString())
        // 记录首条日志的写入时间
        if (infos.length() == 1) {
            sharedPreferencesService.putStringSync("first_log_write_time", "" + System.currentTimeMillis())
        }
        val firstWriteTime = sharedPreferencesService.getTyped("first_log_write_time")?.let {
            (it as? String)?.takeIf { ft -> ft.isNotEmpty() }?.let { ft ->
                try {
                    ft.toLong()
                } catch (e: NumberFormatException) {
                    // An unparsable timestamp counts as the current time, so the age check below
                    // gives about zero for this run.
                    System.currentTimeMillis()
                }
            }
        } ?: System.currentTimeMillis()
        // 缓存条数达到上限或超过最长缓存时间，向服务端提交上传
        if (infos.length() >= maxCacheCount
            || (System.currentTimeMillis() - firstWriteTime) > maxTimeSpan
        ) {
            AnalyticsLogger.report.execute(UploadRequests.build(reportType, null))
        }
    }

    private companion object {
        private const val TAG = "BiLogReporter"
    }
}
