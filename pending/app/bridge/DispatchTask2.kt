package app.bridge

import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog.EventMode
import app.logreport.LogReporter
import org.json.JSONObject
import com.google.gson.Gson
import com.huawei.astp.macle.model.TabBarConfig
import java.io.IOException
import zh.`i_2$a_2$a`
import zh.a0_2
import zh.d_2

/**
 * One Runnable serves two jobs, chosen by mode. owner, name and data are cast to the types that
 * mode expects, and a mismatch throws ClassCastException.
 */
class DispatchTask2(
    private val owner: Any,
    private val name: Any,
    private val mode: Int,
    private val data: Any,
) : Runnable {
    override fun run() {
        when (mode) {
            // event分发任务
            0 -> {
                val page = owner as BasePage
                val eventName = name as String
                val params = data as String

                LogReporter.record(EventMode.VIEW_TO_NATIVE, eventName, "params=$params")

                // Events that match no branch are only logged.
                when {
                    // Checked before the event groups, so it wins even if a group also lists it.
                    eventName == "DOM_CONTENT_LOADED" -> {
                        page.notifyAppLaunch()
                    }

                    BasePage.INPUT_EVENTS.contains(eventName) -> {
                        page.handleInputEvent(eventName, params)
                    }

                    BasePage.CUSTOM_EVENT_NAMES.contains(eventName) -> {
                        val routeResult = JSONObject()

                        // Without a tabBar config an empty one is used, so the reply still holds a
                        // tabBar object.
                        val routeTabBar = page.viewNative.miniAppEngine.appConfig.tabBar
                            ?: TabBarConfig("", emptyList())

                        // Only getCurrentRoute fills the result. Other custom events are answered
                        // with an empty object.
                        if (eventName == "ma_custom_event_getCurrentRoute") {
                            routeResult.apply {
                                put("route", page.currentWebView.path)
                                put("tabBar", JSONObject(Gson().toJson(routeTabBar)))
                            }
                        }

                        page.currentWebView.evaluateJavascript("viewLayer.subscribeHandler('$eventName', $routeResult)")
                    }

                    eventName == "WS_SEND_MESSAGE" -> {
                        page.sendCdpResponse(params)
                    }
                }
            }
            // callback分发任务
            else -> {
                val callCallback = owner as `i_2$a_2$a`
                val responseCallback = name as d_2
                val response = data as a0_2
                val realCall = callCallback.`this$0`
                // A canceled call gets an IOException through a, and b is called only when it is
                // not canceled.
                if (realCall.b.isCanceled) {
                    responseCallback.a(realCall, IOException("Canceled"))
                } else {
                    responseCallback.b(realCall, response)
                }
            }
        }

    }
}
