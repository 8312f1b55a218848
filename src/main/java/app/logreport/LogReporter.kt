/*
 * Routes log payloads from the engine to logcat, to event reporting or to rotating files in the
 * LogFiles directory, and periodically flushes those files along with analytics uploads. reportLog
 * parses the JSON payload by its type and appends error events to the current log file while
 * holding the lock on the LogFiles class. LogFlushTask runs on this singleton's own HandlerThread,
 * reads every file under that same lock, hands each file's lines to a separate thread and re-posts
 * itself after flushIntervalMs. The trace helpers each write one logcat line, and only while the
 * launcher is initialized with debug enabled. homePageRendered and networkType are process-wide
 * state read by reportLog.
 */
package app.logreport

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.logging.LogFiles
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.core.GarsarexLauncher
import app.report.EventReporter
import app.upload.UploadRequests
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.log.LogType
import com.huawei.astp.garsarex.model.log.LogData
import com.huawei.astp.garsarex.model.log.LogDataFromFwk
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日志上报工具类
 */
object LogReporter {

    private const val TAG = "LogReporter"
    /**
     * Bound to the looper of the "LogReporter" thread started in init, so flush runs happen off
     * the main thread.
     */
    @JvmField
    val handler: Handler
    /**
     * Delay before the flush task runs again; 5 minutes is 300000 ms. It is read each time the
     * task re-posts, so a change takes effect from the next scheduling.
     */
    @JvmField
    var flushIntervalMs = TimeUnit.MINUTES.toMillis(5)
    /**
     * A single instance, which passes itself as the message callback when it reschedules.
     */
    @JvmField
    val flushTask = LogFlushTask()
    /**
     * Set to true by the first page onReady in reportLog; until then page events get the
     * homePageFirst names. Nothing in this object sets it back to false.
     */
    @JvmField
    var homePageRendered = false
    /**
     * Attached to error events and page reports; null is sent as an empty string.
     */
    @JvmField
    var networkType: String? = null

    init {
        val thread = HandlerThread("LogReporter")
        thread.start()
        handler = Handler(thread.looper)
    }

    /**
     * Only ERROR_LOG builds an event that reaches the log file. CUSTOM_LOG goes to logcat and
     * PERFORMANCE_LOG goes to GarsarexSdk; both leave event null and return before the file step.
     */
    @JvmStatic
    fun reportLog(type: LogType, jsonParams: String?, maApp: GarsarexAppLauncher) {
        var event: LogData? = null
        when (type) {
            LogType.ERROR_LOG -> {
                try {
                    // Gson returns null for a null payload, so nothing is written. Malformed JSON
                    // lands in the catches below and is only logged.
                    val logData = Gson().fromJson(jsonParams, LogDataFromFwk::class.java)
                    if (logData != null) {
                        // Language and country are joined by a hyphen, so "en" and "US" give
                        // "en-US"; a locale with no country gives "en-".
                        val lan = Locale.getDefault().language + "-" + Locale.getDefault().country
                        event = LogData(logData)
                            .withAppId(maApp.appId)
                            .withAppName(maApp.appName)
                            .withAppInstanceId(maApp.instanceId)
                            .withAppVersion(maApp.appVersion)
                            .withSdkVersion("23.12.0")
                            .withDevice(Build.BRAND)
                            .withOsInfo("Android")
                            .withOsVersion(Build.VERSION.RELEASE)
                            .withOsLanguage(lan)
                            .withNetwork(networkType ?: "")
                    }
                } catch (e: JsonSyntaxException) {
                    Log.e(TAG, "parse param failed. JsonSyntaxException occurred")
                } catch (e: JsonParseException) {
                    Log.e(TAG, "parse param failed. JsonParseException occurred")
                }
            }

            LogType.CUSTOM_LOG -> {
                // Unlike the error branch, a JSONException from a malformed payload is not caught
                // here and reaches the caller. A missing level defaults to debug, and any other
                // level value, such as "error", is logged at info.
                val jsonObject = JSONObject(jsonParams)
                val level = jsonObject.optString("level", "debug")
                val log = jsonObject.optString("log", "")
                if (level == "debug") {
                    Log.d(TAG, log)
                } else {
                    Log.i(TAG, log)
                }
            }

            LogType.PERFORMANCE_LOG -> {
                val jsonObject = JSONObject(jsonParams)
                // getString and getLong throw JSONException when a key is missing; only "page"
                // events go on from here.
                val type = jsonObject.getString("type")
                if ("page" != type) {
                    return
                }
                // Event names other than onShow, onLoad and onReady keep this empty name and are
                // still reported below.
                var eventName = ""
                // 计算是否是应用首页启动
                if (!homePageRendered) {
                    when (jsonObject.getString("eventName")) {
                        "onShow" -> {
                            eventName = "homePageFirstStartRender"
                        }
                        "onLoad" -> {
                            eventName = "homePageFirstLoaded"
                        }
                        "onReady" -> {
                            homePageRendered = true
                            eventName = "homePageFirstFinishRender"
                            EventReporter.reportPageStart(maApp.appId, maApp.appVersion, jsonObject)
                        }
                    }
                } else {
                    when (jsonObject.getString("eventName")) {
                        "onShow" -> {
                            eventName = "pageFirstStartRender"
                        }
                        "onLoad" -> {
                            eventName = "pageFirstLoaded"
                        }
                        "onReady" -> {
                            eventName = "pageFirstFinishRender"
                            EventReporter.reportPageStart(maApp.appId, maApp.appVersion, jsonObject)
                        }
                    }
                }
                // The report carries the payload's timestamp and path.
                GarsarexSdk.reportEvent(
                    maApp.appId, eventName, jsonObject.getLong("timestamp"),
                    jsonObject.getString("path"), networkType ?: ""
                )
            }
        }

        if (event == null) {
            return
        }
        // The event is written when the report switch is non-zero or debug is on; with switch 0
        // and debug off it only reaches logcat.
        val reportCustom = GarsarexSdk.currentInstance.settings.reportCustom
        // 是否开启debug模式
        val debug = GarsarexLauncher.currentInstance.settings.enableDebug
        if (reportCustom.logReportSwitch == 0 && !debug) {
            // 不记录到文件
            Log.e(TAG, "report switch has closed, do not record. or debug = $debug")
        } else {
            // 记录到日志
            val msg = event.toString()
            // LogFlushTask reads under this same lock, so a flush never sees a half-written line
            // and the file name cannot change in the middle of an append.
            synchronized(LogFiles::class.java) {
                // Both the directory and the file name must be set; otherwise the event is dropped
                // with a logcat error.
                if (!TextUtils.isEmpty(LogFiles.logDirectory) && !TextUtils.isEmpty(LogFiles.logFile)) {
                    // Size is checked before appending, so a file can end one message past
                    // MAX_FILE_SIZE. A file that does not exist yet has length 0 and is created by
                    // appendText.
                    var file = File(LogFiles.logDirectory, LogFiles.logFile)
                    // 超出大小后换新文件
                    if (file.length() > LogFiles.MAX_FILE_SIZE) {
                        LogFiles.logFile = LogFiles.createLogFileName()
                        file = File(LogFiles.logDirectory, LogFiles.logFile)
                    }
                    // Appends as UTF-8, one message per line.
                    file.appendText(msg + "\n")
                } else {
                    Log.e("LogFileOperator", "wtf Exception")
                }
            }
        }
    }


    /**
     * Trace of the messages between native code and the two JS layers: one logcat line
     * "[MODE] tag message" under the engine's tag, written only when the engine runs in debug
     * mode, since the messages carry page data.
     */
    @JvmStatic
    fun log(mode: MessageLog.EventMode, tag: String, message: String) {
        trace(Log.DEBUG, mode, tag, message)
    }

    /**
     * d, record, report, logBridgeMessage and logEvent share log's DEBUG priority; info and
     * logSuccess use INFO, warn uses WARN, and logFail and logFailure use ERROR.
     */
    @JvmStatic
    fun d(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.DEBUG, mode, tag, message)

    @JvmStatic
    fun info(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.INFO, mode, tag, message)

    @JvmStatic
    fun warn(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.WARN, mode, tag, message)

    @JvmStatic
    fun record(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.DEBUG, mode, tag, message)

    @JvmStatic
    fun report(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.DEBUG, mode, tag, message)

    @JvmStatic
    fun logBridgeMessage(mode: MessageLog.EventMode, tag: String, message: String) =
        trace(Log.DEBUG, mode, tag, message)

    @JvmStatic
    fun logSuccess(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.INFO, mode, tag, message)

    @JvmStatic
    fun logFail(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.ERROR, mode, tag, message)

    @JvmStatic
    fun logFailure(mode: MessageLog.EventMode, tag: String, message: String) = trace(Log.ERROR, mode, tag, message)

    /**
     * EMPTY mode drops the bracket prefix, so tag "Net" with message "up" prints "Net up".
     */
    @JvmStatic
    fun logEvent(tag: String, message: String) = trace(Log.DEBUG, MessageLog.EventMode.EMPTY, tag, message)

    /**
     * An empty tag leaves a leading space, so "hello" prints as " hello".
     */
    @JvmStatic
    fun debug(message: String) = trace(Log.DEBUG, MessageLog.EventMode.EMPTY, "", message)

    /**
     * With a mode whose string is X, tag "Bridge" and message "ready", one line "[X] Bridge ready"
     * is written under a fixed logcat tag.
     */
    private fun trace(priority: Int, mode: MessageLog.EventMode, tag: String, message: String) {
        if (!isTraceEnabled()) {
            return
        }
        val prefix = if (mode == MessageLog.EventMode.EMPTY) "" else "[$mode] "
        Log.println(priority, "GarsarexTrace", "$prefix$tag $message")
    }

    private fun isTraceEnabled(): Boolean {
        // isInitialized is checked first so currentInstance is only read once the launcher is set
        // up; before that, every trace call is silent.
        return GarsarexLauncher.isInitialized() && GarsarexLauncher.currentInstance.settings.enableDebug
    }

    /**
     * The html path of a page keeps the query of the page path it was made from: "pages/a.js?x=1"
     * with "pages/a.html" gives "pages/a.html?x=1".
     */
    @JvmStatic
    fun resolvePath(pagePath: String, htmlPath: String): String {
        // A "?" as the last character counts as no query, so "pages/a.js?" returns htmlPath
        // unchanged, just as a path with no "?" does.
        val index = pagePath.indexOf('?')
        return if (index >= 0 && index < pagePath.length - 1) "$htmlPath${pagePath.substring(index)}" else htmlPath
    }

    class LogFlushTask : Runnable {
        /**
         * Each run uploads four analytics categories, then takes a snapshot of every log file,
         * hands the snapshots off and reschedules itself.
         */
        override fun run() {
            // 事件分析 & 性能
            AnalyticsLogger.upload(UploadRequests.build("Performance", null))
            AnalyticsLogger.upload(UploadRequests.build("sdkTroubleShooting", null))
            AnalyticsLogger.upload(UploadRequests.build("MiniAppOperation", null))
            AnalyticsLogger.upload(UploadRequests.build("customizedAnalysis", null))

            // 错误日志
            var logs: HashMap<String, ArrayList<String>>? = null
            // Files are read under the writer's lock so each snapshot holds only whole lines; the
            // hand-off threads start only after the lock is released.
            synchronized(LogFiles::class.java) {
                // When no directory is set, or the directory is empty or cannot be listed, nothing
                // is handed off, but the task still reschedules below.
                if (TextUtils.isEmpty(LogFiles.logDirectory)) {
                    Log.e("LogFileOperator", "readFromFile Exception")
                } else {
                    val files = File(LogFiles.logDirectory).listFiles()
                    if (files != null && files.isNotEmpty()) {
                        val result = HashMap<String, ArrayList<String>>()
                        logs = result
                        for (file in files) {
                            // Files are read by name only, with no directory passed to readLines.
                            result[file.name] = LogFiles.readLines(file.name)
                        }
                    } else {
                        Log.w("LogFileOperator", "readFromFile logs dir empty")
                    }
                }
            }
            val logMap = logs ?: HashMap()
            if (logMap.isNotEmpty()) {
                for ((fileName, lines) in logMap) {
                    // One new thread per file: three log files start three PreloadTask threads,
                    // each given that file's lines and name.
                    Thread(PreloadTask(lines, fileName, 0)).start()
                }
            }

            // Message.obtain with this task as the callback makes the handler run it again after
            // flushIntervalMs. The what value 1 and obj LogReporter let the message be matched by
            // Handler.removeMessages(1, LogReporter).
            handler.sendMessageDelayed(Message.obtain(handler, this).apply {
                obj = LogReporter
                what = 1
            }, flushIntervalMs)
        }
    }
}
