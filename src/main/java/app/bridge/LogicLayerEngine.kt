/*
 * Hosts the logic layer in its own WebView and routes messages between that layer and native code.
 * JavaScript calls reach NativeBridge, and each call is posted to the main looper as a task that
 * calls back into this engine. Native-to-JS messages go through evaluateJavascript, calling
 * logicLayer.onNativeNotify or logicLayer.onNotify. startLogicLayer loads the start page, and
 * unless the service has reported ready, it posts startService, which loads the cache directory
 * URL.
 */
package app.bridge

import app.garsarex.bridge.JsCallback
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import api.WebViewCallback2
import api.WebViewCallback
import app.garsarex.bridge.HostContainer
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.files.CacheProvider
import app.logreport.LogReporter
import org.json.JSONObject
import app.util.MainThreadRunner

/**
 * 逻辑引擎
 */
class LogicLayerEngine(
    val host: HostContainer,
    val rootPath: CacheProvider,
    val engine: MiniAppEngine
) : LogicNativeBase() {

    /** 逻辑层通信类 */
    inner class NativeBridge {
        /** 监听逻辑层发送的 API 消息，并根据消息类型和参数调用具体的 API 实现 */
        @JavascriptInterface
        fun invoke(command: String, inputParams: String, status: Int) {
            // JavascriptInterface methods run on a WebView background thread, so the work is
            // posted to the main thread, where posts run in the order they were sent.
            mainHandler.post(InvokeApiTask(this@LogicLayerEngine, command, inputParams, status))
        }

        /** 逻辑层发送给原生层的事件通知 */
        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            // Runs removeCookie on the main thread through EventDispatchTask kind 0.
            mainHandler.post(EventDispatchTask(this@LogicLayerEngine, event, 0, paramsString))
        }

        /** 逻辑层通知页面层更新界面的方法 */
        @JavascriptInterface
        fun notifyViewLayer(event: String, webViewIds: String, paramsString: String) {
            // Runs callJs on the main thread, which hands the message to dispatchToView.
            mainHandler.post(NotifyViewLayerTask(this@LogicLayerEngine, event, webViewIds, paramsString))
        }

        val mainHandler          /// 在主线程中执行的任务提交器
            : Handler
                = Handler(Looper.getMainLooper())

        init {
            /// 启动 LogicToNative 线程
            val workerThread = HandlerThread("LogicToNative")
            workerThread.start()
            Handler(workerThread.looper)
            workerThread.quitSafely()
        }
    }/// 逻辑层通信类

    companion object {
        /**
         * Exposes the set to Java callers as a static field rather than through a getter.
         */
        @JvmField
        val DIRECT_EVENTS            // 直接交由 API 注册表处理的事件
                = setOf(
            "reportPerformance",    // 性能数据上报
            "reportLog",            // 日志上报
            "reportEvent"
        )
    }

    val webView          /// 渲染逻辑引擎的WebView
            : WebViewForMiniApp

    init {
        val activity = host.getHostActivity()
        // The host must already have an activity; a null one throws here, in the constructor.
        webView = WebViewForMiniApp(activity!!, "framework/service/service.html")
        // JavaScript in the logic layer reaches this bridge as the object named logicLayerNative.
        webView.addJavascriptInterface(NativeBridge(), "logicLayerNative")
    }/// init

    override fun startLogicLayer() {
        engine.loadStartPage(false)
        webView.evaluateJavascript("ma.env.USER_DATA_PATH='mafile://usr'")
        // A logic layer that has reported ready is loaded already; loading it again would make it
        // report ready again.
        if (!serviceReady) {
            // Posting defers the load until the main thread finishes its current work.
            Handler(Looper.getMainLooper()).post { this.startService() }
        }
    }

    override fun removeCookie(event: String, params: String) {
        LogReporter.log(MessageLog.EventMode.LOGIC_TO_NATIVE, event, "params=$params")
        // Only the three names in DIRECT_EVENTS go straight to the API registry, with replies sent
        // on status 0; every other event goes to handleLogicEvent.
        val isDirectSend = DIRECT_EVENTS.contains(event)
        if (isDirectSend) {
            engine.apiRegistry.dispatch(host, event, params, WebViewCallback(webView, 0, true))
        } else {
            handleLogicEvent(event, params, engine)
        }
    }

    override fun registerCallback(name: String, handler: JsCallback) =
        MainThreadRunner.runOnMainThread(RegisterHandlerTask(webView, name, handler))

    override fun callJs(event: String, viewId: String, paramsString: String) =
        dispatchToView(event, viewId, paramsString, engine)

    override fun notifyJs(event: String, viewId: String, paramsString: String) {
        // JSONObject.quote turns event and viewId into quoted, escaped JS strings, so a"b becomes
        // "a\"b"; paramsString is inserted as it stands and must already be a valid JS expression.
        val js = "logicLayer.onNotify(${JSONObject.quote(event)},${JSONObject.quote(viewId)},$paramsString)"
        // Parameters are left out of this log entry.
        LogReporter.log(MessageLog.EventMode.EMPTY, "logicLayer.onNotify", "event=" + event + ", viewId=" + viewId + ", params=...")
        webView.evaluateJavascript(js)
    }

    /**
     * Sends the event with an empty viewId.
     */
    override fun setCookie(event: String, params: String) = invokeWithResult(event, "", params)

    override fun startService() {
        Log.d("Garsarex_MSG", "|   EVENT_MODE   |     EVENT OR API    | DETAIL-INFO |")
        Log.d("Garsarex_MSG", "|----------------|---------------------|-------------|")
        LogReporter.log(MessageLog.EventMode.NATIVE_TO_LOGIC, "", "==LOGIC LAYER START==")
        // The cache directory is converted to a URL string and loaded as the logic layer's page.
        webView.loadUrl(rootPath.getCache().getCacheDir().toURI().toURL().toString())
    }

    override fun invokeWithResult(event: String, viewId: String, params: String) {
        val js = "logicLayer.onNativeNotify(${JSONObject.quote(event)},${JSONObject.quote(viewId)},$params)"
        LogReporter.log(MessageLog.EventMode.NATIVE_TO_LOGIC, event, js)
        webView.evaluateJavascript(js)
    }

    override fun handleStatus(status: Int, command: String, inputParams: String) {
        LogReporter.log(MessageLog.EventMode.LOGIC_INVOKE_NATIVE, "Api$status $command", inputParams)
        // The status travels back with the reply so the logic layer can match it to its call.
        val apiCallback = WebViewCallback(webView, status, true)
        // "request" replies through WebViewCallback2; every other command uses WebViewCallback.
        val isRequest = (command == "request")
        try {
            if (isRequest) {
                engine.apiRegistry.dispatch(host, command, inputParams, WebViewCallback2(webView, status, true))
            } else {
                invokeApi(command, inputParams, apiCallback, engine, host)
            }
        } catch (e: Exception) {
            // An exception from either path is reported through apiCallback, including for
            // "request", whose normal reply would have gone through WebViewCallback2.
            apiCallback.fail(JSONObject().put("errMsg", "exception occurred when api run"))
        }
    }

}/// LogicLayerEngine
