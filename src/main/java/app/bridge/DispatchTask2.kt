/*
 * Runs one of two unrelated jobs chosen by mode, casting the three constructor values to whatever
 * that job needs. Mode 0 treats owner, name and data as a BasePage, an event name and a params
 * string, logs the event and handles it on the page. Any other mode treats them as a Retrofit
 * Call, its Callback and a Response, and delivers the result to the callback. The casts are not
 * checked against mode, so a caller that passes the wrong types gets a ClassCastException.
 */
package app.bridge

import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog.EventMode
import app.logreport.LogReporter
import org.json.JSONObject
import com.google.gson.Gson
import com.huawei.astp.macle.model.TabBarConfig
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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

                // An event name that matches none of these branches is logged above and otherwise
                // ignored.
                when {
                    eventName == "DOM_CONTENT_LOADED" -> {
                        page.notifyAppLaunch()
                    }

                    BasePage.INPUT_EVENTS.contains(eventName) -> {
                        page.handleInputEvent(eventName, params)
                    }

                    BasePage.CUSTOM_EVENT_NAMES.contains(eventName) -> {
                        val routeResult = JSONObject()

                        // When the app config has no tabBar, an empty TabBarConfig is used so the
                        // Gson conversion below always has an object to convert.
                        val routeTabBar = page.viewNative.miniAppEngine.appConfig.tabBar
                            ?: TabBarConfig("", emptyList())

                        // Only ma_custom_event_getCurrentRoute fills the result; every other
                        // custom event is forwarded with an empty JSON object.
                        if (eventName == "ma_custom_event_getCurrentRoute") {
                            routeResult.apply {
                                put("route", page.currentWebView.path)
                                put("tabBar", JSONObject(Gson().toJson(routeTabBar)))
                            }
                        }

                        // routeResult's string form is placed directly into the script as a JS
                        // object literal, for example
                        // viewLayer.subscribeHandler('ma_custom_event_getCurrentRoute',
                        // {"route":...,"tabBar":{...}}).
                        page.currentWebView.evaluateJavascript("viewLayer.subscribeHandler('$eventName', $routeResult)")
                    }

                    eventName == "WS_SEND_MESSAGE" -> {
                        page.sendCdpResponse(params)
                    }
                }
            }
            // callback分发任务
            else -> {
                @Suppress("UNCHECKED_CAST")
                val realCall = owner as Call<Any?>
                @Suppress("UNCHECKED_CAST")
                val responseCallback = name as Callback<Any?>
                @Suppress("UNCHECKED_CAST")
                val response = data as Response<Any?>
                // A canceled call gets an IOException through onFailure, and onResponse is called
                // only when it is not canceled.
                if (realCall.isCanceled) {
                    responseCallback.onFailure(realCall, IOException("Canceled"))
                } else {
                    responseCallback.onResponse(realCall, response)
                }
            }
        }

    }
}
