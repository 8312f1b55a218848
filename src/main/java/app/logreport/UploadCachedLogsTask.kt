/*
 * Drains a report type's preference file and uploads its contents as one batch. run reads
 * common_log, filled by BiLogReporter, and cache_log, filled by CacheLogTask after failed uploads.
 * It calls clear2, merges the two arrays with the earlier failed entries first, and picks
 * DataUploadTask or CustomAnalysisUploadTask by reportType to run on AnalyticsLogger.upload.
 */
package app.logreport

import android.text.TextUtils
import app.disk.SharedPrefStore
import app.garsarex.core.GarsarexLauncher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 缓存日志上传任务。
 *
 * 读取当前日志与上传失败时缓存的日志并统一上传，读取后即清理缓存。
 *
 * @param reportType 报告类型。
 */
class UploadCachedLogsTask(val reportType: String) : Runnable {
    override fun run() {
        val sharedPreferencesService =
            SharedPrefStore(GarsarexLauncher.currentInstance.appContext, "garsarex${reportType}Infos")
        val commonInfos = sharedPreferencesService.getTyped("common_log") as String?
        // 读取上传失败时缓存的上报记录
        val previousInfos = sharedPreferencesService.getTyped("cache_log") as String?
        // 清空之前缓存的上报记录
        sharedPreferencesService.clear2()
        // 如果需要统计的信息都为空，则直接结束此任务
        if (TextUtils.isEmpty(commonInfos) && TextUtils.isEmpty(previousInfos)) {
            return
        }
        val currentInfos = commonInfos?.let {
            try {
                JSONArray(it)
            } catch (e: JSONException) {
                JSONArray()
            }
        } ?: JSONArray()
        val infos = (previousInfos?.let {
            try {
                JSONArray(it)
            } catch (e: JSONException) {
                JSONArray()
            }
        } ?: JSONArray()).apply {
            // For example, two cached entries and three current ones give a five-entry array,
            // ordered cached first and then current.
            for (i in 0 until currentInfos.length()) {
                put(currentInfos.get(i) as JSONObject)
            }
        }
        val postStrategy =
            if (reportType == "MiniAppOperation") {
                DataUploadTask(reportType, infos)
            } else if (reportType == "customizedAnalysis") {
                CustomAnalysisUploadTask(reportType, infos)
            } else {
                // 其他不存在的type，走业务数据上报战略
                DataUploadTask(reportType, infos)
            }
        AnalyticsLogger.upload.execute(postStrategy)
    }
}
