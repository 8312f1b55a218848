/*
 * Builds JSON records describing mini-app operations and queues them for reporting. buildBaseInfo
 * collects identity and device fields. buildEventInfo adds the event name, environment, network
 * type and, when set, the app status and start source. logEvent and logPageFinish wrap the result
 * in a BiLogReporter on AnalyticsLogger.report, using the MiniAppOperation type and the cache
 * limits from the current mini-app config. UploadCachedLogsTask matches that same type string, so
 * these records are later sent with DataUploadTask.
 */
package app.logreport

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.file.VisitIdRegistry
import app.garsarex.core.GarsarexLauncher
import app.util.NetworkTypeHelper
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONObject

/**
 * 小程序操作日志构建与上报。
 */
internal object OperationLogger {

    /**
     * 构建公共事件信息。
     */
    fun buildEventInfo(context: Context, launcher: GarsarexAppLauncher, eventName: String): JSONObject {
        val bi = buildBaseInfo(launcher, context).apply {
            put("eventName", eventName)
            put("env", GarsarexLauncher.currentInstance.eventHandler.env)
            put("networkType", NetworkTypeHelper.getNetworkType(context))
        }
        // Optional fields are left out rather than written empty, so the key is absent when the
        // launcher value is null or an empty string.
        if (!TextUtils.isEmpty(launcher.appInfo.status)) {
            bi.put("appStatus", launcher.appInfo.status)
        }
        if (!TextUtils.isEmpty(launcher.startFrom)) {
            bi.put("startUpFrom", launcher.startFrom)
        }
        return bi
    }

    /**
     * 构建基础信息。
     */
    fun buildBaseInfo(launcher: GarsarexAppLauncher, context: Context) = JSONObject().apply {
        put("uidHash", GarsarexLauncher.currentInstance.eventHandler.uidHash)
        put("miniAppId", launcher.appId)
        put("bundleId", context.packageName)
        if (!TextUtils.isEmpty(launcher.appVersion)) {
            put("miniAppVersion", launcher.appVersion)
        }
        if (!TextUtils.isEmpty(launcher.appName)) {
            put("miniAppName", launcher.appName)
        }
        put("deviceType", Build.BRAND)
        put("deviceModel", Build.MODEL)
        put("deviceVersion", Build.VERSION.RELEASE)
        put("visitId", VisitIdRegistry.getVisitId(launcher.appId))
        // The time is stored as a decimal string of epoch milliseconds, taken when the record is
        // built rather than when it is uploaded.
        put("eventTime", System.currentTimeMillis().toString())
    }

    /**
     * 构建并上报日志。
     */
    fun logEvent(context: Context, launcher: GarsarexAppLauncher, eventName: String) {
        val info = buildEventInfo(context, launcher, eventName)
        AnalyticsLogger.report.execute(
            BiLogReporter(
                reportMainKey,
                info,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    /**
     * 构建并上报页面结束的日志。
     */
    fun logPageFinish(context: Context, launcher: GarsarexAppLauncher, enterPage: String) {
        val info = buildEventInfo(context, launcher, "ON_PAGE_FINISH").apply {
            // enterPage is added after buildEventInfo returns, so it only appears on
            // ON_PAGE_FINISH records.
            put("enterPage", enterPage)
        }
        AnalyticsLogger.report.execute(
            BiLogReporter(
                reportMainKey,
                info,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    private const val reportMainKey = "MiniAppOperation"
}
