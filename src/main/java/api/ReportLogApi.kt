/*
 * Forwards a developer log line from a mini program to the analytics reporter. handle finds the
 * app launcher by the host activity's full class name and formats one line as time|level|log. It
 * wraps that line in a LogReportParam tagged with the app's id and version. It then hands a
 * BiLogReporter to the shared AnalyticsLogger and answers success with an empty object.
 */
package api

import android.util.Log
import app.file.AppRegistry
import app.logreport.AnalyticsLogger
import app.logreport.BiLogReporter
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.MiniAppApiContext
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.log.LogReportParam
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RequiredPermissions("reportLog")
object ReportLogApi : JsApiHandler {
    /**
     * @param context MiniApp API上下文
     * @param params 参数对象
     * @param callback JavaScript回调对象
     */
    override fun handle(
        context: ApiContext,
        params: JSONObject,
        callback: JsCallback
    ) {
        Log.d("[API:reportLog]", params.toString())
        val apps = AppRegistry.getApps()
        val fullActivityName = context.container.hostActivity.javaClass.name
        // With no launcher registered under the host activity's full class name, the method
        // reports a failure and returns.
        val appLauncher = apps[fullActivityName] ?: run {
            callback.fail(JSONObject().put("errMsg", "reportLog: fail, app launcher not found"))
            return
        }

        // getString and get throw JSONException when level or log is absent, and handle itself
        // does not catch it.
        val level = params.getString("level")
        val log = params.get("log")
        // Only a log whose string form is empty fails here. A JSON object or number is accepted
        // and stored in its string form.
        if (log.toString().isNullOrEmpty()) {
            Log.e("[API:reportLog]", "log is empty")
            callback.fail(JSONObject().put("errMsg", "reportLog: fail, log is empty"))
            return
        }
        val param = LogReportParam("developerLog", appLauncher.getAppId(), appLauncher.getAppVersion())
        val date = Date()
        // US locale keeps the digits and separators of the timestamp the same whatever the device
        // language.
        val format = SimpleDateFormat(
            "yyyy.MM.dd HH:mm:ss SSS",
            Locale.US
        )
        val timeStr = format.format(date)
        val cloudLog = "$timeStr|$level|${log.toString()}"
        param.logs.add(cloudLog)

        val jsonObject = JSONObject()
        jsonObject.put("reportEvent", "Ma9073005")
        // The param is serialized with Gson and parsed again, so it nests as a JSON object rather
        // than a string under reportParams.
        jsonObject.put("reportParams", JSONObject(Gson().toJson(param)))
        val logger = AnalyticsLogger.getInstance()
        // The reporter's cache limits come from the launcher's miniAppConfig values
        // maxLogCacheCount and maxLogTimeSpan.
        val biLogReporter = BiLogReporter(
            param.miniAppId,
            jsonObject,
            GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
            GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
        )
        logger.report(biLogReporter)
        callback.success(JSONObject())
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
