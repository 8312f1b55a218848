/*
 * Uploads a mini app's cached logs on request. It finds the launcher for the current host activity
 * and reads the common and cache log entries from that app's preference store. If either entry
 * holds text, it passes AnalyticsLogger a report task that carries the caller's callback inside a
 * SubmitReportCallback.
 */
package api

import app.util.createReportTask

import android.text.TextUtils
import api.auth.JsonFailHelper
import app.disk.SharedPrefStore
import app.file.AppRegistry
import app.logreport.AnalyticsLogger
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.GarsarexLauncher
import app.garsarex.bridge.JsCallback
import org.json.JSONObject
import app.report.ReportCallback

@RequiredPermissions("submitReport")
object SubmitReportApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        // With no launcher registered under the host activity's class name, the method reports a
        // failure and returns.
        val currentLauncher = AppRegistry.apps[context.getContainer().getHostActivity().javaClass.name] ?: run {
            JsonFailHelper.failWithJson("errMsg", "app launcher not found", callback)
            return
        }
        val appId = currentLauncher.getAppId()

        // Each app has its own preference file, named "garsarex" + appId + "Infos".
        val shared = SharedPrefStore(GarsarexLauncher.currentInstance.appContext, "garsarex${appId}Infos")

        val commonLogs = shared.getTyped("common_log") as String?
        val cacheLogs = shared.getTyped("cache_log") as String?

        if (TextUtils.isEmpty(commonLogs) && TextUtils.isEmpty(cacheLogs)) {
            JsonFailHelper.failWithJson("errMsg", "cached logs is empty, no need to upload", callback)
            return
        }

        AnalyticsLogger.instance.report(createReportTask(currentLauncher.getAppId(), SubmitReportCallback(callback)))
    }

    /**
     * Holds the bridge callback handed to createReportTask.
     */
    class SubmitReportCallback(val callback: JsCallback) : ReportCallback
}
