/*
 * Runs one of three jobs, chosen by action, and casts target and extra to the types that job
 * needs, so a mismatched pair throws ClassCastException. Action 0 takes a message from a page: it
 * logs it, then either signals launch, reports a JS error, or passes the call to the engine's API
 * registry. Action 1 prepares a launch and posts a sub-package query whose result goes to the
 * given AuthResultCallback. Any other action shares text as plain text with the app named by the
 * platform's string resource.
 */
package app.bridge

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import api.ApiCallback
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.ClientStore
import app.garsarex.bridge.GarsarexSdk
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.model.log.JSErrorReportParam
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.util.RequestUtil
import com.huawei.digitalpayment.partner.webview.R
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity
import app.context.AppContext
import jsbridge.ShareRequest
import app.logreport.LogReporter
import org.json.JSONException
import org.json.JSONObject
import app.report.EventReporter
import app.report.ReportHelper
import app.util.AppletCloudApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DispatchRunnable(val action: Int, val text: String, val target: Any, val extra: Any) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val page = target as XunMengPage
                val paramJson = extra as String
                LogReporter.log(MessageLog.EventMode.VIEW_TO_NATIVE, text, "params=$paramJson")
                when (text) {
                    "DOM_CONTENT_LOADED" -> {
                        //监听网页加载
                        page.notifyAppLaunch()
                    }

                    "GARSAREX_ERROR_LOG" -> {
                        //上报JS错误日志
                        val startupTimestamp = EventReporter.appStartupTimes
                        // The mini app's parameters supply the disk path to strip from file paths
                        // and the id and version that go into the report.
                        val app = page.viewNative.miniAppEngine.miniAppParams
                        val paramsObject = try {
                            JSONObject(paramJson)
                        } catch (e: JSONException) {
                            Log.e("DispatchRunnable", "GARSAREX_ERROR_LOG params are not valid JSON")
                            // Invalid JSON ends run without sending any report.
                            return
                        }
                        var file = paramsObject.optString("file")
                        val cacheDirPath: String = app.appDiskPath.toString()
                        val index: Int = file.indexOf(cacheDirPath, 0, false)
                        // The path stays unchanged when the disk path is absent or nothing follows
                        // it and its separator. For example, with disk path "/data/app" (9 chars)
                        // and file "/data/app/pages/index.js" (24 chars), index 0 is below 24 - 9
                        // - 1 = 14, so it is stripped.
                        if (index < 0 || index >= file.length - cacheDirPath.length - 1) {
                            //do nothing
                        } else {
                            // Skips the disk path and the one separator after it; the example
                            // above gives substring(10) = "pages/index.js".
                            file = file.substring(index + cacheDirPath.length + 1)
                        }
                        val param = JSErrorReportParam(
                            miniAppId = app.appId,
                            miniAppVersion = app.appVersion,
                            filePath = file,
                            lineNumber = paramsObject.optInt("line", 1),
                            columnNumber = paramsObject.optInt("column", -1)
                        )
                        val errorStack = paramsObject.optString("errorStack")
                        val date = Date()
                        // Locale.US keeps the timestamp's digits and format the same on every
                        // device locale.
                        val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm:ss SSS", Locale.US)
                        val timeText: String = formatter.format(date)
                        // Each log entry is "time|stack", for example "2024.01.02 03:04:05
                        // 006|<stack>".
                        param.logs.add("$timeText|$errorStack")
                        ReportHelper.reportJsError(param)
                    }

                    else -> {
                        // Every other page message becomes an API call whose reply goes back to
                        // the page's current WebView.
                        page.viewNative.miniAppEngine.apiRegistry.dispatch(
                            page.viewNative.garsarexGui,
                            text,
                            paramJson,
                            ApiCallback(page.currentWebView, "")
                        )
                    }
                }
            }

            1 -> {
                val launcher = target as ClientStore
                val callback = extra as AuthResultCallback
                // The ClientStore must also be a GarsarexAppLauncher, or this cast throws.
                val appInstanceId = (launcher as GarsarexAppLauncher).instanceId
                // The launch is prepared before the query is sent.
                GarsarexSdk.currentInstance.eventHandler.prepareLaunch()
                val url: String = "/garsarex-cloud/api/app/miniapp-management/v1/subPkg/query"
                // The body carries the launcher's instance id and this runnable's text as the
                // root.
                val body = "{\"mappVersionId\":\"$appInstanceId\",\"root\":\"$text\"}"
                val headers = AppletCloudApi.buildCommonHeaders()
                // Sent as a POST with the common cloud headers and a timeout of 20000; handling
                // the outcome is left to the callback.
                RequestUtil.request(url, body, "POST", headers, 20000, callback)
            }

            else -> {
                val handler = target as ShareRequest
                val platform = extra as String
                val intent = Intent(Intent.ACTION_SEND)
                val activity = handler.activity
                // Looks up a string resource named "share_" plus the platform, for example
                // "share_x"; its value is the target app's package name, and 0 means no such
                // resource.
                val captionId = activity.getResources()
                    .getIdentifier("share_$platform", "string", activity.getPackageName())
                // With no resource the name is empty, and the check below leaves installed false.
                val packageName = if (captionId != 0) activity.getString(captionId) else ""
                var installed = false
                if (captionId != 0 && !TextUtils.isEmpty(packageName)) {
                    try {
                        // getApplicationInfo throws NameNotFoundException when the package is
                        // unknown; MATCH_UNINSTALLED_PACKAGES also matches packages removed but
                        // still holding their data.
                        AppContext.instance.context
                            .getPackageManager()
                            .getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
                        installed = true
                    } catch (_: PackageManager.NameNotFoundException) {
                        installed = false
                    }
                }
                if (installed) {
                    intent.setPackage(packageName)
                } else {
                    // Only a WebViewActivity can show the message, so any other activity returns
                    // without telling the user.
                    if (activity !is WebViewActivity) {
                        return
                    }
                    activity.showMessage(activity.getString(R.string.webview_cannot_found_share_app))
                    return
                }
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, text)
                // The result comes back to the activity's onActivityResult with request code 56.
                activity.startActivityForResult(intent, 56)
            }
        }
    }
}
