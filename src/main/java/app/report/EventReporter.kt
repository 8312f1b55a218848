/*
 * Collects mini-program performance and troubleshooting events and queues them for batched BI
 * reporting. Each report method serializes a model object with Gson and nests it under
 * reportParams beside a reportEvent code. It then hands the result to AnalyticsLogger as a
 * BiLogReporter, which carries the current launcher's log-cache count and time-span limits.
 * Startup timing is a two-step pair: recordAppStartup stores a start per appId, and
 * finishAppStartup measures against it, reports it and removes it. SDK events turn callback codes
 * into event enums through eventCodeMap, which init fills once.
 */
package app.report

import app.logreport.AnalyticsLogger
import app.logreport.BiLogReporter
import app.garsarex.core.GarsarexLauncher
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.GarsarexSdkEventEnum
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.model.log.PageStartTime
import com.huawei.astp.garsarex.model.log.ReportSdkEvent
import com.huawei.astp.garsarex.model.log.RequestData
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

object EventReporter {

    /**
     * Keyed by appId, so a second recordAppStartup for the same appId replaces the earlier
     * unfinished start; entries stay until finishAppStartup removes them.
     */
    @JvmField
    val appStartupTimes = HashMap<String, AppStartupTime>()

    @JvmField
    val pendingEvents: HashMap<Any?, Any?> = HashMap<Any?, Any?>()

    /**
     * Maps a CallbackCodeEnum value to the event enum reported for it; codes absent here fall back
     * to the raw number in reportSdkEvent.
     */
    @JvmField
    val eventCodeMap = HashMap<Int, GarsarexSdkEventEnum>()

    /**
     * Runs once when the object is first used, so the map is filled before any reportSdkEvent
     * lookup. Several names differ between the two enums, for example DOWNLOAD_FWK_FAIL is
     * reported as FWK_DOWNLOAD_FAILED.
     */
    init {
        eventCodeMap[CallbackCodeEnum.FAIL.getValue()] = GarsarexSdkEventEnum.FAIL
        eventCodeMap[CallbackCodeEnum.FWK_URL_EMPTY.getValue()] = GarsarexSdkEventEnum.FWK_URL_EMPTY
        eventCodeMap[CallbackCodeEnum.DOWNLOAD_FWK_FAIL.getValue()] =
            GarsarexSdkEventEnum.FWK_DOWNLOAD_FAILED
        eventCodeMap[CallbackCodeEnum.FWK_MOVE_ERROR.getValue()] =
            GarsarexSdkEventEnum.FWK_MOVE_ERROR
        eventCodeMap[CallbackCodeEnum.MOVE_LOCAL_FWK_FAIL.getValue()] =
            GarsarexSdkEventEnum.MOVE_LOCAL_FWK_FAIL
        eventCodeMap[CallbackCodeEnum.ACCESS_TOKEN_FAIL.getValue()] =
            GarsarexSdkEventEnum.ACCESS_TOKEN_FAIL
        eventCodeMap[CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue()] =
            GarsarexSdkEventEnum.OPEN_MINI_PROGRAM_APPID_VALID
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_INACTIVE.getValue()] =
            GarsarexSdkEventEnum.MINI_PROGRAM_STATUS_INACTIVE
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.getValue()] =
            GarsarexSdkEventEnum.MINI_PROGRAM_STATUS_DEPRECATE
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.getValue()] =
            GarsarexSdkEventEnum.MINI_PROGRAM_UNZIP_FAIL
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.getValue()] =
            GarsarexSdkEventEnum.MINI_PROGRAM_SIGN_CHECK_FAIL
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue()] =
            GarsarexSdkEventEnum.APP_DOWNLOAD_FAILED
        eventCodeMap[CallbackCodeEnum.THIRD_PARTY_ID_INVALID.getValue()] =
            GarsarexSdkEventEnum.THIRD_PARTY_ID_INVALID
        eventCodeMap[CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.getValue()] =
            GarsarexSdkEventEnum.THIRD_PARTY_ID_NOT_MATCH
        eventCodeMap[CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.getValue()] =
            GarsarexSdkEventEnum.QUERY_MINI_PROGRAM_FAIL
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.getValue()] =
            GarsarexSdkEventEnum.MINI_PROGRAM_ZIP_INVALID
        eventCodeMap[CallbackCodeEnum.APP_FILE_ERROR.getValue()] = GarsarexSdkEventEnum.APP_FILE_ERROR
        eventCodeMap[CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.getValue()] =
            GarsarexSdkEventEnum.DOWNLOAD_URL_EMPTY
        eventCodeMap[CallbackCodeEnum.TENANT_DEVICE_CONTROL.getValue()] =
            GarsarexSdkEventEnum.UPPER_LIMIT_MINI_APP
        eventCodeMap[CallbackCodeEnum.HOST_APP_UNAVAILABLE.getValue()] =
            GarsarexSdkEventEnum.HOST_APP_STATUS_INACTIVE
        eventCodeMap[CallbackCodeEnum.HOST_APP_LICENSE_QUERY_FAIL.getValue()] =
            GarsarexSdkEventEnum.HOST_APP_LICENSE_QUERY_FAIL
        eventCodeMap[CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue()] =
            GarsarexSdkEventEnum.OPEN_MINI_PROGRAM_APPID_VALID
        eventCodeMap[CallbackCodeEnum.QRCODE_EXPIRED.getValue()] =
            GarsarexSdkEventEnum.QRCODE_EXPIRED
        eventCodeMap[CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.getValue()] =
            GarsarexSdkEventEnum.THIRD_PARTY_ID_NO_PERMISSION
        eventCodeMap[CallbackCodeEnum.LOAD_SUB_PACKAGE_ERROR.getValue()] =
            GarsarexSdkEventEnum.LOAD_SUB_PACKAGE_ERROR
    }

    /**
     * Record app startup time
     */
    @JvmStatic
    fun recordAppStartup(appId: String, appVersion: String): AppStartupTime {
        // eventTime starts as the record time; finishAppStartup subtracts it from the finish time
        // to get startupTime.
        val appStartupTime = AppStartupTime(
            appId,
            appVersion,
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        appStartupTimes[appId] = appStartupTime
        return appStartupTime
    }

    @JvmStatic
    fun reportRequest(data: RequestData?) {
        val messageObj = JSONObject()
        messageObj.put("reportEvent", "Ma9073002")
        val gson = Gson()
        // Round-tripping through Gson text turns the model's fields into a JSONObject that can be
        // nested under reportParams.
        val reportParamsStr = gson.toJson(data)
        val reportParamsObj = JSONObject(reportParamsStr)
        messageObj.put("reportParams", reportParamsObj)
        // The event is queued rather than sent here, under the Performance category, with the
        // cache count and time span taken from the current launcher's config.
        AnalyticsLogger.execute(
            BiLogReporter(
                "Performance",
                messageObj,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    @JvmStatic
    fun finishAppStartup(appId: String) {
        // Without a prior recordAppStartup for this appId, nothing is reported.
        val appStartupTime = appStartupTimes[appId]

        if (appStartupTime != null) {
            // For example, recorded at 1000 and finished at 1450 gives startupTime 450; eventTime
            // is then moved to the finish time, so the report carries when startup ended.
            val startupTime = System.currentTimeMillis() - appStartupTime.eventTime
            appStartupTime.startupTime = startupTime
            appStartupTime.eventTime = System.currentTimeMillis()
            val messageObj = JSONObject()
            messageObj.put("reportEvent", "Ma9073001")
            val gson = Gson()
            val reportParamsStr = gson.toJson(appStartupTime)
            val reportParamsObj = JSONObject(reportParamsStr)
            messageObj.put("reportParams", reportParamsObj)
            AnalyticsLogger.execute(
                BiLogReporter(
                    "Performance",
                    messageObj,
                    GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                    GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
                )
            )
            // Removing the entry means a repeated finish for the same appId reports nothing until
            // a new start is recorded.
            appStartupTimes.remove(appId)
        }
    }

    @JvmStatic
    fun reportSdkEvent(
        appId: String,
        appVersion: String,
        errorLogs: ArrayList<String>?,
        eventCode: Int,
        message: String?
    ) {
        // For an unmapped code such as 1234, both errorKey and errorValue become "1234".
        val eventType = eventCodeMap[eventCode]
        val reportSdkEvent: ReportSdkEvent
        // Mapped codes report the enum's name as errorKey and its own value as errorValue;
        // message, defaulting to an empty string, goes into bundleId.
        if (eventType != null) {
            reportSdkEvent = ReportSdkEvent(
                miniAppId = appId,
                miniAppVersion = appVersion,
                errorKey = eventType.toString(),
                errorValue = eventType.getValue(),
                bundleId = message ?: ""
            )
        } else {
            reportSdkEvent = ReportSdkEvent(
                miniAppId = appId,
                miniAppVersion = appVersion,
                errorKey = eventCode.toString(),
                errorValue = eventCode.toString(),
                bundleId = message ?: ""
            )
        }

        // All log lines in one call share a single timestamp, formatted with Locale.US so the
        // output does not vary with the device locale.
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss SSS", Locale.US)
        val timeStr = sdf.format(System.currentTimeMillis())
        if (errorLogs != null) {
            for (log in errorLogs) {
                // Each entry reads timestamp, then info, then the original text, joined by bars; a
                // null errorLogs adds no lines.
                reportSdkEvent.logs.add("$timeStr|info|$log")
            }
        }

        val messageObj = JSONObject()
        messageObj.put("reportEvent", "Ma9073006")
        val gson = Gson()
        val reportParamsStr = gson.toJson(reportSdkEvent)
        val reportParamsObj = JSONObject(reportParamsStr)
        messageObj.put("reportParams", reportParamsObj)
        // Troubleshooting events go to the sdkTroubleShooting category instead of Performance,
        // with the same cache limits.
        AnalyticsLogger.execute(
            BiLogReporter(
                "sdkTroubleShooting",
                messageObj,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    @JvmStatic
    fun reportPageStart(appId: String, appVersion: String, jsonObject: JSONObject) {
        // Missing keys default to an empty path and a loading time of 0. The start time is taken
        // now, not from the JSON, and ReportHelper does the actual reporting.
        val path: String = jsonObject.optString("path", "")
        val pageLoadingTime: Long = jsonObject.optLong("pageLoadingTime", 0L)
        val startTime = System.currentTimeMillis()
        val pageStartTime = PageStartTime(appId, appVersion, startTime, path, pageLoadingTime)
        ReportHelper.reportPageStart(pageStartTime)
    }
}
