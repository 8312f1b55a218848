/*
 * Tracks page loads and routes navigation for a mini-app WebView hosted in a MaBaseActivity. Each
 * handler finds the running app in AppRegistry.appsByActivity by the activity's class name.
 * onPageStarted stores a PageStartTime in EventReporter.pendingEvents, keyed by appId plus the
 * app-relative path. onPageFinished then either ends startup reporting and closes the session for
 * a page with no back history, or reports that entry's load time. shouldInterceptRequest serves
 * shinemosdk: URLs from the app's disk folder, while shouldOverrideUrlLoading loads
 * file/http/https pages in place, dispatches native: calls to the top XunMengPage, and sends
 * intent:, tel: and other schemes to the system.
 */
package app.bridge

import app.util.createGson

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build.VERSION_CODES
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.cache.SafeWebViewClient
import app.file.AppRegistry
import app.files.FileUtils
import app.logreport.LogReporter
import app.logreport.OperationLogger
import app.garsarex.bridge.HostContainer
import app.report.EventReporter
import app.report.ReportHelper
import app.result.ActivityResultListeners
import app.result.NavigationBarListener
import app.util.LogConfig
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.model.log.PageStartTime
import com.huawei.astp.macle.sdkimpl.SessionEventDispatcher
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import java.io.File
import java.net.URLConnection
import java.util.Locale

/**
 * context2 serves both as the base client's context and as the key for finding the app. Most
 * handlers stop early unless it is a MaBaseActivity with a registered app.
 */
class MiniAppWebViewClient(private val context2: Context) : SafeWebViewClient(context2) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val context = context2
        if (context !is MaBaseActivity) return
        val activityName = context.javaClass.name
        val launcher = AppRegistry.appsByActivity[activityName] ?: return
        if (url == null) return

        var finish_url = url;
        val firstQuery = finish_url.indexOf("?")
        val len = finish_url.length
        // indexOf returns -1 when there is no query, which leaves the URL unchanged. For example,
        // "index.html?id=3" has '?' at 10 and becomes "index.html".
        if (firstQuery in 0..len - 1) {
            finish_url = finish_url.substring(0, firstQuery)
        }
        val finish_url_path = GarsarexPathUtils.stripAppPrefix(launcher, finish_url)
        // No back history means this is the first page loaded. Startup is finished only once
        // progress reaches 100.
        if (view != null && view.canGoBack() == false) {
            if (view.progress == 100) {
                with(EventReporter) {
                    finishAppStartup(launcher.appId)
                }
                // An app with no recorded session state is treated as started, so its session is
                // closed too.
                val sessionStarted = SessionEventDispatcher.sessionStates[launcher.appId] ?: true
                if (sessionStarted) {
                    SessionEventDispatcher.closeSession(
                        createGson().toJson(
                            launcher.appInfo
                        )
                    )
                }
            }
        } else if (view != null) {
            // For later pages, the entry stored by onPageStarted yields the load time. For
            // example, a start at 1000 ms and a finish at 1350 ms gives pageLoadingTime 350, and
            // eventTime is reset to the finish time before reporting.
            with(EventReporter) {
                (pendingEvents[launcher.appId + finish_url_path] as PageStartTime?)?.let {
                    it.pageLoadingTime = System.currentTimeMillis() - it.eventTime
                    it.eventTime = System.currentTimeMillis()
                    ReportHelper.reportPageStart(it)
                }
            }
        }
        // The finish is logged in both branches, but only for fully loaded pages.
        if (view != null && view.progress == 100) {
            OperationLogger.logPageFinish(context, launcher, finish_url_path)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Each registered cancel listener is cast to NavigationBarListener, so a listener of any
        // other type throws here.
        for (onCancelListener in ActivityResultListeners.onCancelListeners) {
            (onCancelListener as NavigationBarListener).updateNavigationBar()
        }
        val context = context2
        if (context !is MaBaseActivity) return
        val activityName = context.javaClass.name
        val launcher = AppRegistry.appsByActivity[activityName] ?: return
        if (url == null) return

        // Unlike onPageFinished, the query string is kept in the path used for the key.
        val finish_url_path = GarsarexPathUtils.stripAppPrefix(launcher, url)

        // A restart of the same page under the same app overwrites the earlier entry.
        with(EventReporter) {
            pendingEvents[launcher.appId + finish_url_path] = PageStartTime(
                launcher.appId,
                launcher.appVersion,
                System.currentTimeMillis(),
                finish_url_path,
                0L
            )
        }

    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        val contentBuilder = StringBuilder("webViewClient onReceivedError: ")
        contentBuilder.append("errorCode=")
        contentBuilder.append(errorCode)
        contentBuilder.append(", desc=")
        contentBuilder.append(description)
        contentBuilder.append(", failingurl=")
        contentBuilder.append(failingUrl)
        // padEnd(21) pads the tag to a fixed width so log columns line up.
        SensitiveLogUtils.logError("Garsarex_" + "XunMengWebClient", "|" + "XunMengWebClient".padEnd(21) + "|" + contentBuilder.toString() + "|", !LogConfig.isDebugMode())
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val uri = Uri.parse(request?.url.toString())
        val scheme = uri.scheme
        val path: String? = uri.path
        val host: String? = uri.host
        LogReporter.debug("shouldInterceptRequest $uri, schema: $scheme, host:$host, path:$path")
        if (scheme == "shinemosdk") {
            val activityName = context2.javaClass.name
            val launcher = AppRegistry.appsByActivity[activityName]
            var filePath: String = launcher?.getAppDiskPath() + "/app/" + host + path
            // Returning null hands the request back to the WebView's normal loading instead of
            // serving a file.
            if (!FileUtils.isSafePath(filePath)) {
                Log.e("XunMengWebClient", "filePath is not safe")
                return null
            }
            val file = File(filePath)
            if (!file.exists()) {
                SensitiveLogUtils.logError("Garsarex_" + "XunMengWebClient", "|" + "XunMengWebClient".padEnd(21) + "|" + "filePath: ${filePath} is not exsit" + "|", !LogConfig.isDebugMode())
                return null
            }
            var inpuSteam = file.inputStream()
            // The MIME type is guessed only from the file name. The opened stream is handed to the
            // WebView to read.
            return WebResourceResponse(URLConnection.guessContentTypeFromName(file.name), "UTF-8", inpuSteam)
        }
        return super.shouldInterceptRequest(view, request)
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The base client decides first, and anything it claims is not handled here.
        val baseReturn: Boolean = super.shouldOverrideUrlLoading(view, request)
        if (baseReturn) {
            return true
        }
        val uri = request.url
        val scheme = uri.scheme
        LogReporter.debug("should handle url: ${uri}")
        val context = context2
        when (scheme) {
            "file", "http", "https" -> {
                // record file url to sp
                val url = uri.toString()
                val activityName = context.javaClass.name
                val launcher = AppRegistry.appsByActivity[activityName]
                if (launcher == null) {
                    Log.i("XunMengWebClient", "savePagePathToSp end app is null")
                } else {
                    val launchMode = launcher.engine?.restartPage
                    // The page path is saved only in the "homePageAndLatestPage" restart mode, and
                    // only when the path left after stripping the app prefix does not start with
                    // http.
                    if (launchMode == "homePageAndLatestPage") {
                        val new_url = GarsarexPathUtils.stripAppPrefix(launcher, url)
                        if (new_url.trim().startsWith("http") == false) {
                            GarsarexPathUtils.savePagePath(new_url, launcher.appId)
                        }
                    }
                }
                // Returning false lets the WebView load the page itself.
                return false
            }

            "native" -> {
                // The URI host names the native function. Without one the URL is consumed and
                // nothing runs.
                val funName: String = uri.host ?: return true
                if (TextUtils.isEmpty(funName)) return true

                // Without query parameters, the callback name defaults to the function name and
                // the params default to "{}".
                var callback = funName
                var params = "{}"
                try {
                    uri.getQueryParameter("callback")?.let {
                        callback = it
                    }
                    uri.getQueryParameter("data")?.let {
                        params = it
                    }
                } catch (e: UnsupportedOperationException) {
                    Log.e("XunMengWebClient", "UnsupportedOperationException")
                    return true
                }

                LogReporter.info(
                    MessageLog.EventMode.EMPTY,
                    "XunMengWebClient",
                    "URI: $uri, funName: $funName, callback: $callback, params: $params"
                )
                // temporary do nothing
                val lowerFunName = funName.lowercase(Locale.getDefault())
                // The match ignores case, so "SdkLoaded" is dropped just like "sdkloaded".
                when (lowerFunName) {
                    "locate", "contentloaded", "menu", "sdkloaded", "performance", "dotlog" -> {
                        Log.d("XunMengWebClient", "do nothing temporary")
                        return true
                    }
                }

                // Only the app's own local pages may call native APIs, not a remote page.
                if (Uri.parse(view.url ?: "").scheme != "file") return true
                try {
                    var page: BasePage? = null
                    // A context that is not a MaBaseActivity throws here, and the catch below only
                    // logs it.
                    val container: HostContainer = context as MaBaseActivity
                    val frameLayout = container.frameLayout
                    if (frameLayout.childCount > 0) {
                        // The last child of the container's frame layout is taken as the current
                        // page.
                        page = frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage?
                    }
                    if (page is XunMengPage) {
                        // The function name is passed in its original case, not the lowercased
                        // form used above.
                        page.invokeApi(funName, params, callback)
                    }
                } catch (e: java.lang.Exception) {
                    LogReporter.warn(
                        MessageLog.EventMode.EMPTY,
                        "XunMengWebClient",
                        "api invoke failed: ${e.localizedMessage}\n ${e.message}"
                    )
                }
                // Every native: URL is consumed, so the WebView never tries to load it.
                return true
            }

            "intent" -> {
                try {
                    // CATEGORY_BROWSABLE is added and the selector and component are cleared. The
                    // system then resolves the intent from its action and data instead of a
                    // component named in the URL.
                    val intentUri = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    intentUri.addCategory(Intent.CATEGORY_BROWSABLE);
                    intentUri.setSelector(null);
                    intentUri.setComponent(null)
                    LogReporter.info(MessageLog.EventMode.EMPTY, "XunMengWebClient", "intent: $intentUri")
                    context.startActivity(intentUri)
                } catch (e: java.net.URISyntaxException) {
                    Log.e("XunMengWebClient", "URISyntaxException")
                } catch (e: ActivityNotFoundException) {
                    Log.e("XunMengWebClient", "ActivityNotFoundException")
                }
                return true
            }

            "tel" -> {
                // Dialing is only started from an Activity context; otherwise the URL is just
                // consumed.
                if (context !is Activity) {
                    Log.d("XunMengWebClient", "context is not a activity")
                    return true
                }
                var phoneNumber = ""
                // Opaque tel: URIs usually have no host, so the number is taken after the first
                // ':'. For example, "tel:123" gives "123".
                if (!TextUtils.isEmpty(uri.host)) {
                    phoneNumber = uri.host!!
                } else {
                    val url = request.url.toString()
                    val index = url.indexOf(":")
                    if (index > 0 && index < url.length - 1) {
                        phoneNumber = url.substring(index + 1, url.length)
                    }
                }
                // A tel: URL with nothing after the colon is consumed without opening the dialer.
                if (TextUtils.isEmpty(phoneNumber)) {
                    return true
                }
                val phoneUri = Uri.parse("tel:$phoneNumber")
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                context.startActivity(Intent(Intent.ACTION_DIAL, phoneUri))

                return true
            }
            else -> {
                try {
                    // Any other scheme, such as mailto:, is offered to the system as ACTION_VIEW.
                    // If no app handles it, the WebView loads the URL itself.
                    val mailTo = Intent(Intent.ACTION_VIEW)
                    mailTo.data = uri
                    context.startActivity(mailTo)
                } catch (e: ActivityNotFoundException) {
                    view.loadUrl(request.url.toString())
                }
                return true
            }

        }


    }
}
