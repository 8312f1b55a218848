/*
 * Forwards one page event from a WebView to the logic layer, with extra work for two PAGE_EVENT
 * cases read from the eventName field of the JSON params. A swipChange event is dropped when the
 * host app is debuggable. A DOM_READY event first looks up the launcher registered for the host
 * activity, then logs the page finish, closes the session when one is open and ends startup
 * reporting. After the event has been forwarded to JS, it also sends the new page event. If no
 * launcher is registered, DOM_READY returns before anything is forwarded.
 */
package app.bridge

import app.util.createGson

import android.content.pm.ApplicationInfo
import android.util.Log
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog.EventMode
import com.huawei.astp.macle.sdkimpl.SessionEventDispatcher
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import app.file.AppRegistry
import app.logreport.OperationLogger
import app.report.EventReporter
import app.logreport.LogReporter
import org.json.JSONObject

/**
 * Page和逻辑层事件交互任务
 */
class PageEventTask(
    private val page: BasePage,
    private val event: String,
    private val webViewId: String,
    private val paramsString: String
) : Runnable {
    override fun run() {
        // swipChange事件是表示拖动页面的事件，开启调试模式时不处理
        val context = page.context
        // 判断是否开启调试模式
        val isDebug = try {
            // Debug mode is the host application's FLAG_DEBUGGABLE bit; any exception while
            // reading it counts as not debuggable.
            val appInfo = context.applicationInfo
            (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }
        // 判断是否拖拽事件
        val isSwipChange = if (event == "PAGE_EVENT") {
            // For PAGE_EVENT the params must be JSON with an eventName string, otherwise getString
            // throws out of run.
            val jsonEvent = JSONObject(paramsString)
            val eventName = jsonEvent.getString("eventName")
            eventName == "swipChange"
        } else {
            false
        }

        if (isDebug && isSwipChange) {
            // 页面拖拽事件，开启调试模式时不处理
            return
        }

        // 判断是否页面加载完成事件
        val isDomReady = if (event == "PAGE_EVENT") {
            val jsonEvent = JSONObject(paramsString)
            val eventName = jsonEvent.getString("eventName")
            eventName == "DOM_READY"
        } else {
            false
        }

        val pageNative = page.viewNative
        if (isDomReady) {
            // 获取宿主Activity对应的小程序实例
            val hostActivity = pageNative.garsarexGui.hostActivity
            // Launchers are looked up by the host activity's class name.
            val launcher = AppRegistry.apps[hostActivity.javaClass.name]
            if (launcher == null) {
                Log.e("NativeApiContext", "getAppId get app error")
                return
            }
            // 页面加载完成，上报页面加载成功的事件
            page.htmlUrl?.also { 
                OperationLogger.logPageFinish(context, launcher, GarsarexPathUtils.stripAppPrefix(launcher, it))
            }
            // 执行会话事件
            val session = SessionEventDispatcher.sessionStates[launcher.getAppId()] ?: true

            if (session) {
                val appInfo = createGson().toJson(launcher.appInfo)
                SessionEventDispatcher.closeSession(appInfo)
            }
            // 可观测性对接
            EventReporter.finishAppStartup(launcher.getAppId())
        }
        // 将页面事件通知给逻辑层
        LogReporter.record(
            EventMode.VIEW_TO_LOGIC,
            event,
            "event=$event viewId=$webViewId params=$paramsString"
        )
        pageNative.eventDispatcher.notifyJs(event, webViewId, paramsString)
        // 当前页面加载完成后发送新页面事件
        if (isDomReady) {
            // This runs after notifyJs, so the logic layer receives DOM_READY before the new page
            // event.
            pageNative.sendNewPageEvent()
        }
    }
}
