/*
 * Forwards a JS performance report to the analytics logger as a "Performance" event. Before that,
 * it makes sure reportParams carries the mini app's id, version and event time, plus a JSON string
 * of the caller's input. The whole params object, not only reportParams, goes to BiLogReporter
 * along with the cache count and time span limits from the launcher config.
 */
package api

import android.text.TextUtils
import android.util.Log
import app.file.AppRegistry
import app.logreport.AnalyticsLogger
import app.logreport.BiLogReporter
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.GarsarexLauncher
import org.json.JSONObject

@RequiredPermissions("reportPerformance")
object ReportPerformanceApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        Log.d("[API:reportPerformance]", params.toString())

        val reportEvent = params.optString("reportEvent", "")
        if (TextUtils.isEmpty(reportEvent)) {
            Log.e("[API:reportPerformance]", "reportEvent is empty")
            callback.fail(JSONObject().put("errMsg", "reportEvent is empty"))
            return
        }
        // JSONObject.get throws when reportParams is absent, so the else branch handles a value
        // that is present but not an object.
        val reportParams = params.get("reportParams")
        val eventType = "Performance"

        // append miniAppId, miniAppVersion and eventTime if not exists
        if (reportParams is JSONObject) {
            // Captured before the puts below, because reportParams lives inside params and would
            // otherwise show the added fields. Values the caller already set for the three keys
            // are kept.
            val inputParams = params.toString()
            if (reportParams.has("miniAppId") == false) {
                reportParams.put("miniAppId", context.appId)
            }
            val hostActivity = context.container.hostActivity
            val activityName = hostActivity.javaClass.name
            val launcher = AppRegistry.launchers[activityName]
            if (reportParams.has("miniAppVersion") == false) {
                // With no registered launcher the value is null, and an org.json put with null
                // removes the key rather than storing it.
                reportParams.put("miniAppVersion", launcher?.appVersion)
            }
            if (reportParams.has("eventTime") == false) {
                reportParams.put("eventTime", System.currentTimeMillis())
            }
            reportParams.put("customPerformance", inputParams)
        } else {
            val customParams = JSONObject()
            customParams.put("miniAppId", context.appId)
            val hostActivity = context.container.hostActivity
            val activityName = hostActivity.javaClass.name
            val launcher = AppRegistry.launchers[activityName]
            customParams.put("miniAppVersion", launcher?.appVersion)
            customParams.put("eventTime", System.currentTimeMillis())
            customParams.put("customPerformance", params.toString())
            // The non-object value is replaced by a new object; its customPerformance string still
            // contains the old value.
            params.remove("reportParams")
            params.put("reportParams", customParams)
        }

        // report log
        val reporter = BiLogReporter(eventType, params,
            GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
            GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
        )
        AnalyticsLogger.instance.log(reporter)

        callback.success(JSONObject().put("errMsg", "reportPerformance success"))
    }
}
