/*
 * Runs as a background job that drains the stored log entries for one report type and sends them
 * as a single upload. run reads two saved JSON-array strings from a per-type SharedPrefStore and
 * wipes that store. It merges the arrays, wraps them with upload metadata and queues a
 * DataSendTask, carrying the callback, on AnalyticsLogger.uploader.
 */
package app.report

import android.text.TextUtils
import app.disk.SharedPrefStore
import app.logreport.AnalyticsLogger
import app.garsarex.core.GarsarexLauncher
import app.report.ReportCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogUploadTask(
    @JvmField val reportType: String,
    @JvmField val appId: String?,
    @JvmField val callback: ReportCallback?
) : Runnable {
    override fun run() {
        val instance = GarsarexLauncher.currentInstance
        // Each report type has its own store; for example, reportType "Crash" reads
        // "garsarexCrashInfos".
        val sharedPref = SharedPrefStore(instance.appContext, "garsarex" + reportType + "Infos")
        val commonInfo = sharedPref.getTyped("common_log") as String?
        val cacheInfo = sharedPref.getTyped("cache_log") as String?

        sharedPref.clear2()
        // The store is already cleared at this point, so the stored entries are gone whether or
        // not anything is sent; when both strings are empty, nothing is queued.
        if (TextUtils.isEmpty(commonInfo) && TextUtils.isEmpty(cacheInfo)) {
            return
        }
        val commonArray =
            if (commonInfo != null) {
                try {
                    // A string that is not a valid JSON array becomes an empty array instead of
                    // aborting the upload.
                    JSONArray(commonInfo)
                } catch (e: JSONException) {
                    JSONArray()
                }
            } else {
                JSONArray()
            }
        val cacheArray =
            if (cacheInfo != null) {
                try {
                    JSONArray(cacheInfo)
                } catch (e: JSONException) {
                    JSONArray()
                }
            } else {
                JSONArray()
            }

        // Common entries go after the cached ones; for example, 2 cached plus 3 common gives 5
        // uploadInfos in that order.
        repeat(commonArray.length()) {
            cacheArray.put(commonArray[it] as JSONObject)
        }

        val reportJson = JSONObject()
        reportJson.put("reportType", appId)
        reportJson.put("uploadTime", System.currentTimeMillis())
        reportJson.put("uploadPlatform", "Android")
        reportJson.put("uidHash", GarsarexLauncher.currentInstance.eventHandler.getUidHash())
        reportJson.put("uploadInfos", cacheArray)
        AnalyticsLogger.uploader.execute(DataSendTask(reportType, reportJson, callback))
    }
}
