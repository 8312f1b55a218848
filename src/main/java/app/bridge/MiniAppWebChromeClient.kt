/*
 * Handles the browser-side events of a mini-app WebView: JavaScript dialogs, fullscreen video,
 * console output and file picking. alert() shows a modal native dialog and confirm() is answered
 * at once. prompt() works as a synchronous call: SyncApiCall runs on a worker thread while the
 * WebView's thread waits up to five seconds for its reply. Fullscreen video is attached to the
 * activity's decor view, with the earlier UI flags and orientation kept in fields until it is
 * hidden. File picking stores the WebView's callback on the WebViewForMiniApp and starts the
 * activity's imageChoose launcher.
 */
package app.bridge

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION_CODES
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import app.logreport.LogReporter
import app.sync.SyncApiCall
import app.util.LogConfig
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

/**
 * Fullscreen video only works when context is a MaBaseActivity. For any other context both
 * custom-view handlers do nothing.
 */
class MiniAppWebChromeClient(private val context: Context) : WebChromeClient() {
    private val TAG = "XunMengWebChromeClient"

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // 显示 Alert 对话框
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, JsResultConfirmListener(result))
        // Not cancelable, so the back key cannot close the dialog without going through the OK
        // button's listener.
        builder.setCancelable(false)
        builder.create().show()
        // Returning true tells the WebView that this client handles the dialog, so the default one
        // is not shown.
        return true
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // No dialog is shown: the page's confirm() is answered false at once, not left waiting.
        result.cancel()
        return true
    }

    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        // A mutable holder shared with the SyncApiCall thread. It starts as an empty string so
        // confirm below never receives null.
        val responsePayload = Ref.ObjectRef<String>()
        responsePayload.element = ""

        val syncCall = SyncApiCall(responsePayload, message)
        val futureTask: FutureTask<Unit?> = FutureTask(syncCall)
        try {
            // A new thread is started for each prompt call.
            val thread = Thread(futureTask)
            thread.start()
            // 设置超时时间5s
            val timeoutMillis: Long = 5000
            // Blocks the WebView's calling thread until the task ends or 5000 ms pass, whichever
            // comes first.
            futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS)
        }catch (e: TimeoutException){
            Log.e("GarsarexSyncHandler", "timeout exception, interrupt")
            // cancel(true) interrupts the worker. Anything it already wrote into the holder stays
            // there.
            futureTask.cancel(true)
        }catch (e: Exception){
            Log.e("GarsarexSyncHandler", "exception occurred")
            futureTask.cancel(true)
        }

        // The prompt always returns whatever the holder contains now, on success, timeout or
        // exception alike.
        result.confirm(responsePayload.element)
        return true
    }

    // 视频全屏播放相关变量
    private var customView: View? = null
    /**
     * Set only while a fullscreen view is shown, and cleared by onHideCustomView after it is
     * notified.
     */
    private var customViewCallback: CustomViewCallback? = null
    /**
     * The orientation and UI flags in effect before fullscreen, kept so onHideCustomView can put
     * them back.
     */
    private var savedOrientation = 0
    private var savedSystemUiVisibility = 0

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (context is MaBaseActivity) {
            // A second show request while a view is already up hides the current view, and the new
            // one is not shown.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            // Saved before anything changes, so the restore in onHideCustomView gets the
            // pre-fullscreen values.
            savedSystemUiVisibility = context.window.decorView.systemUiVisibility
            savedOrientation = context.requestedOrientation
            customViewCallback = callback

            // 添加自定义视图到Activity的根视图
            val decorView = context.window.decorView as FrameLayout
            decorView.addView(customView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))

            // 设置全屏标志
            context.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }

    override fun onHideCustomView() {
        if (context is MaBaseActivity) {
            // 从Activity的根视图中移除自定义视图
            val decorView = context.window.decorView as FrameLayout
            decorView.removeView(customView)
            customView = null

            // 恢复系统UI设置
            context.window.decorView.systemUiVisibility = savedSystemUiVisibility
            // The saved values are written back before the callback runs, so the page sees the
            // normal UI once it is told the view is gone.
            context.requestedOrientation = savedOrientation

            // 回调通知视图已隐藏
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?) : Boolean {
        // filter throw exception from js
        consoleMessage?.let {
            // Messages containing "Uncaught" are treated as thrown JavaScript errors and go to
            // SensitiveLogUtils, with the third argument true outside debug mode. All other
            // console output is logged as a warning.
            if (it.message().contains("Uncaught")) {
                SensitiveLogUtils.logError("Garsarex_MSG", "|JavaScript Error||" + it.message() + "|", !LogConfig.isDebugMode())
            } else {
                LogReporter.warn(MessageLog.EventMode.EMPTY, TAG, "webview js console message: ${it.message()}")
            }
        }
        // The message is only logged here; whether it is consumed is left to the superclass
        // result.
        return super.onConsoleMessage(consoleMessage)
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        (webView as WebViewForMiniApp).fileChooserCallback = filePathCallback
        // May be null when no params are given, in which case no MIME filter is added.
        val acceptTypes = fileChooserParams?.acceptTypes
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*" // 所有类型的文件
            putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
            // Multiple selection is allowed whatever the page asked for.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        if (webView.context !is MaBaseActivity) {
            Log.e("WebViewForMiniApp", "context type not support choose file")
        }
        val activity = webView.context as MaBaseActivity
        // The picked files come back through the activity's imageChoose launcher. The page waits
        // on the callback stored above on the WebView.
        activity.imageChoose.launch(Intent.createChooser(intent, "Image Chooser"))


        // Returning true tells the WebView this client took over filePathCallback.
        return true
    }

}
