/*
 * Runs one upload of report data as a Runnable. run() notifies the SDK event handler, then POSTs
 * data as a JSON string to the monitor path with common headers. The result comes back through an
 * AuthResultCallback: success sends an ok message to the optional caller callback, and failure
 * re-caches the batch and sends a fail message.
 */
package app.report

import android.util.Log
import api.SubmitReportApi.SubmitReportCallback
import app.report.ReportCallback
import app.logreport.AnalyticsLogger
import app.logreport.CacheLogTask
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.GarsarexSdk
import app.util.AppletCloudApi
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

 /**
  * data is sent whole as the body, and only its uploadInfos array is re-cached on failure; a null
  * callback just skips notifying the caller.
  */
 class DataSendTask(val reportType: String, val data: JSONObject, val callback: ReportCallback?) : Runnable {
    override fun run() {
        val uploadCallback = object : AuthResultCallback {
            override fun onSuccess(response: String) {
                Log.d("DataSendTask", "uploadOperator success")
                callback?.let { (it as SubmitReportCallback).callback.success(JSONObject().put("errMsg", "submitReport:ok")) }
            }

            override fun onFail(statusCode: Int, errorMsg: String) {
                // reportType is lowercased with Locale.ROOT so the log text does not depend on the
                // device locale.
                Log.e("DataSendTask", "upload " + reportType.lowercase(Locale.ROOT) + " logs fail, will retry next time")
                // Keep the unsent entries so they are uploaded again later
                AnalyticsLogger.execute(CacheLogTask(reportType, data.get("uploadInfos") as JSONArray))
                callback?.let { (it as SubmitReportCallback).callback.fail(JSONObject().put("errMsg", "submitReport:fail, No need to retry, it will automatically retry later")) }
            }
        }
        // The host is told before the request is built.
        GarsarexSdk.currentInstance.eventHandler.prepareLaunch()
        val url = "/miniprogram/monitor"
        val body = data.toString()
        RequestUtil.request(url, body, "POST", AppletCloudApi.buildCommonHeaders(), 20000, uploadCallback)
    }
}
