/*
 * Provides the WebView that renders a mini app page and answers its JavaScript. The constructor
 * looks up the running app in AppRegistry by the context's class name: LEGACY apps get
 * SafeWebViewClient and MiniAppWebChromeClient, and all others get the two inner clients through
 * initDefaultSettings. MiniAppWebViewClient injects environment scripts and custom fonts on each
 * resource load and serves temp and store files from the app's MaFileManager. MiniAppChromeClient
 * routes console output to logs and handles alert, confirm and prompt. Both loadUrl overloads
 * first ask a SafeWebViewClient whether to refuse the URL.
 */
package com.huawei.astp.garsarex.engine

import com.huawei.astp.macle.engine.MessageLog

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.bridge.MiniAppWebChromeClient
import app.bridge.MiniAppWebInterface
import app.bridge.WebViewTask
import app.cache.SafeWebViewClient
import app.files.FileUtils
import app.file.AppRegistry
import app.file.MaFileManager
import app.listeners.DialogClickListener
import app.garsarex.core.GarsarexLauncher
import app.sync.SyncApiCall
import app.util.LogConfig
import app.util.MainThreadRunner
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import app.logreport.LogReporter
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class WebViewForMiniApp(context: Context, val path: String) : WebView(context),
    MiniAppWebInterface {
    /**
     * Each construction takes the next value of the shared counter, so two WebViews for "pages/a"
     * get ids such as "pages/a:0" and "pages/a:1".
     */
    val webViewId: String = path + ":" + (instanceCount++).toString()

    companion object {
        @JvmField
        var instanceCount = 0
    }

    internal var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    init {
        val app = AppRegistry.apps[context.javaClass.name]
        // type is null when the app is not registered or has no engine, which sends the view to
        // the default settings branch; a registered engine with a null appConfig throws here.
        val type = app?.engine?.let { it.appConfig!!.type }
        if (type == MiniAppType.LEGACY.value) {
            val appConfig = app?.engine?.appConfig!!
            webViewClient = SafeWebViewClient(context)
            scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
            // 设置垂直滚动条不显示
            isVerticalScrollBarEnabled = false
            // 设置水平滚动条不显示
            isHorizontalScrollBarEnabled = false
            webChromeClient = MiniAppWebChromeClient(context)
            settings.domStorageEnabled = true
            settings.useWideViewPort = true

            settings.allowFileAccess = true
            // setWebContentsDebuggingEnabled is static, so the most recently constructed view's
            // isDebugEnabled result applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(isDebugEnabled())

            // File pages' scripts may not read other files or other origins
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.databaseEnabled = true
            val ua: String = settings.userAgentString
            // The marker is appended with no separator after the existing user agent.
            settings.userAgentString = ua + "hwminiapp"
            settings.javaScriptEnabled = true
            // With videoAutoPlay true, media may start playing without a user gesture.
            settings.mediaPlaybackRequiresUserGesture = !(appConfig.videoAutoPlay)

        } else {
            initDefaultSettings()
        }
    }

    override fun evaluateJavascript(script: String) {
        // The script is wrapped as a javascript: URL and handed to MainThreadRunner as a
        // WebViewTask, rather than being evaluated directly on the calling thread.
        MainThreadRunner.runOnMainThread(WebViewTask(this, "javascript:$script", 0))
    }

    fun initDefaultSettings() {
        webViewClient = MiniAppWebViewClient()
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        // 设置垂直滚动条不显示
        isVerticalScrollBarEnabled = false
        // 设置水平滚动条不显示
        isHorizontalScrollBarEnabled = false
        webChromeClient = MiniAppChromeClient()
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        //allowFileAccessFromFileURLs and allowUniversalAccessFromFileURLs disabled by default
        settings.allowFileAccess = true
        WebView.setWebContentsDebuggingEnabled(isDebugEnabled())
        settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load skip the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun isDebugEnabled(): Boolean {
        // The launcher-wide debug setting wins; otherwise the registered app's own debug mode
        // decides, and an unregistered app counts as not debugging.
        if (GarsarexLauncher.currentInstance.settings.enableDebug) {
            return true
        }
        return AppRegistry.apps[context.javaClass.name]?.isDebugMode() == true
    }

    override fun loadUrl(url: String) {
        // WebView.getWebViewClient exists only from API 26, so older releases check the URL with a
        // fresh SafeWebViewClient instead of the installed one; a true result refuses the load and
        // only logs it.
        val overriding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewClient.shouldOverrideUrlLoading(this, url)
        } else {
            SafeWebViewClient(context).shouldOverrideUrlLoading(this, url)
        }
        if (overriding) {
            Log.e("WebViewForMiniApp", "url not safe")
            return
        }
        super.loadUrl(url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        // Same check as the one-argument overload; the headers are passed on only when the URL is
        // not refused.
        val overriding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewClient.shouldOverrideUrlLoading(this, url)
        } else {
            SafeWebViewClient(context).shouldOverrideUrlLoading(this, url)
        }
        if (overriding) {
            Log.e("WebViewForMiniApp", "url not safe")
            return
        }
        super.loadUrl(url, additionalHttpHeaders)
    }

    inner class MiniAppWebViewClient : SafeWebViewClient(context) {

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // onLoadResource fires for every resource a page loads, so these scripts and the font
            // style are evaluated many times per page.
            evaluateJavascript("window && (window.__ma_environment='miniprogram');")
            evaluateJavascript("ma.env.USER_DATA_PATH='mafile://usr'")
            val appClassName = this@WebViewForMiniApp.context.javaClass.name
            val app = AppRegistry.apps[appClassName]
            if (app == null) {
                Log.e("WebViewForMiniApp", "app is null, load font global failed.")
                return
            }

            val fonts = app.engine?.customFonts
            // With no custom fonts, no style element is added.
            if (fonts.isNullOrEmpty()) {
                return
            }

            val fontCodes = StringBuilder()
            fonts.values.forEach {
                // Two fonts produce "@font-face{A}@font-face{B}", where A and B are each value's
                // toString output, all placed in one style element.
                fontCodes.append("@font-face{").append(it.toString()).append("}")
            }

            evaluateJavascript("var customStyle = document.createElement('style');" +
                    "customStyle.innerHTML='" + fontCodes + "';document.head.appendChild(customStyle);")
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            Log.e(
                "WebViewForMiniApp",
                "webViewClient onReceivedError: errorCode=$errorCode, desc=$description, failingurl=$failingUrl"
            )
        }

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            // With the launcher's debug setting on, an SSL error cancels the load; otherwise
            // SafeWebViewClient's handling applies.
            if (GarsarexLauncher.currentInstance.settings.enableDebug) {
                handler?.cancel()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }

        fun interceptLocalResource(url: String): WebResourceResponse? {
            // Only URLs that MaFileManager recognises as temp or store paths are served here;
            // returning null lets the WebView load anything else itself.
            if (!MaFileManager.PathUtil.isTempPath(url) && !MaFileManager.PathUtil.isStorePath(url)) {
                return null
            }

            Log.d("WebViewForMiniApp", "intercept garsarex resource.")
            val app = AppRegistry.apps[this@WebViewForMiniApp.context.javaClass.name]
            val fileManager: MaFileManager? = app?.engine?.appRouteStore
            var targetFile: File? = null
            if (fileManager != null) {
                val isTemp = MaFileManager.PathUtil.isTempPath(url)
                val relativePath = MaFileManager.PathUtil.stripScheme(url)
                // The scheme-stripped path is looked up under the temp root or the store root,
                // depending on the URL kind, and the file is used only if its canonical path
                // passes FileUtils.isSafePath and it exists.
                val maFile = (if (isTemp) fileManager.tempRoot else fileManager.storeRoot)
                    .getCacheByName(relativePath).getCacheDir()
                if (FileUtils.isSafePath(maFile.canonicalPath) && maFile.exists()) {
                    targetFile = maFile
                } else {
                    Log.e("MaFileManager", "filePath is not exist or not safe")
                }
            }
            if (targetFile == null) {
                return null
            }
            // BufferedInputStream supports mark and reset, which guessContentTypeFromStream needs
            // in order to peek at the leading bytes; the same stream then becomes the response
            // body, and the MIME type is null when nothing is recognised.
            val input = BufferedInputStream(FileInputStream(targetFile))
            val mimeType = URLConnection.guessContentTypeFromStream(input)
            return WebResourceResponse(
                mimeType,
                "UTF-8",
                input
            )
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Both overloads funnel into interceptLocalResource, so the older URL-based callback
            // and the request-based one serve the same files.
            return interceptLocalResource(request?.url.toString())
        }

        @Suppress("DEPRECATION")
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            return interceptLocalResource(url)
        }
    }

    inner class MiniAppChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {

                val appClassName = context.javaClass.name
                val app = AppRegistry.apps[appClassName]
                // Messages containing "Uncaught" are logged as JavaScript errors through
                // SensitiveLogUtils; all other console output goes to LogReporter at debug level.
                if (it.message().contains("Uncaught")) {
                    val errorMessage = it.message()
                    SensitiveLogUtils.logError(
                        "Garsarex_MSG",
                        "|JavaScript Error||${errorMessage}|",
                        !LogConfig.isDebugMode()
                    )
                } else {
                    LogReporter.d(MessageLog.EventMode.EMPTY, "WebViewForMiniApp", "webview js error: ${it.message()}")
                }
                // In DSL debug mode every console message is also sent as
                // {"type":"log","params":message} through the page navigator's socket.
                if (app?.isDslDebug() == true) {
                    app.engine?.pageNavigator?.sendToSocket(JSONObject().apply {
                        put("type", "log")
                        put("params", it.message())
                    }.toString())
                }
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle("Alert")
            dialog.setMessage(message)
            dialog.setPositiveButton(android.R.string.ok, DialogClickListener(result, 1))
            // The dialog cannot be dismissed with the back button or a touch outside, so the
            // page's alert() stays blocked until the OK listener resolves result.
            dialog.setCancelable(false)
            dialog.create().show()
            return true
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // No dialog is shown: the page's confirm() is answered false at once, not left waiting.
            result.cancel()
            return true
        }

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            val value = Ref.ObjectRef<String>()
            // value starts as the empty string, so a timeout or failure confirms the prompt with
            // "" and the page's prompt() gets an empty answer.
            value.element = ""
            val task: FutureTask<Unit?> = FutureTask<Unit?>(SyncApiCall(value, message))
            var errorMsg = "exception occurred"
            try {
                // SyncApiCall runs on a new thread while this thread waits at most 5000 ms; on a
                // timeout or any other exception the task is cancelled with interruption.
                Thread(task).start()
                task[5000, TimeUnit.MILLISECONDS]
            } catch (e: TimeoutException) {
                errorMsg = "timeout exception, interrupt"
                Log.e("GarsarexSyncHandler", errorMsg)
                task.cancel(true)
            } catch (e: Exception) {
                Log.e("GarsarexSyncHandler", errorMsg)
                task.cancel(true)
            }
            // confirm is reached on every path, so the page's prompt() never stays pending;
            // errorMsg is only written to the log.
            result.confirm(value.element)
            return true
        }
    }
}
