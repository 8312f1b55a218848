/*
 * Describes a native event delivered to the mini app engine and holds the shared delivery paths.
 * An event takes its name from its EventName annotation and builds a JSON payload. That payload is
 * either stored on the engine loader as a cookie under the event name or passed as a script to the
 * top-most page's web view.
 */
package app.event

import android.app.Activity
import app.bridge.MiniAppEngine
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import app.logreport.LogReporter
import org.json.JSONObject
import app.util.LogConfig

interface BridgeEvent {

    fun name(): String
    fun dispatch(activity: Activity, engine: MiniAppEngine)
    fun buildPayload(activity: Activity): JSONObject
    fun notifyPage(activity: Activity, engine: MiniAppEngine)

    object BridgeEventHelper {

        fun getEventName(event: BridgeEvent): String {
            // Reads the annotation from the runtime class; an implementation without the
            // annotation gets an empty name.
            return event::class.java
                .getAnnotation(EventName::class.java)?.value ?: ""
        }

        fun dispatchToEngine(event: BridgeEvent, activity: Activity, engine: MiniAppEngine) {
            val output = event.buildPayload(activity)
            val tag = "[event:${event.name()}]"
            val detail = "output: $output"
            // Pads the tag to 21 characters so log columns align; "[event:ON_VIDEO_STOP]" fills it
            // exactly, and longer tags are not cut.
            SensitiveLogUtils.logInfo(
                "Garsarex_MSG",
                "|${tag.padEnd(21)}|$detail|",
                !LogConfig.isDebugMode()
            )
            engine.engineLoader.setCookie(event.name(), output.toString())
        }

        fun notifyCurrentPage(event: BridgeEvent, activity: Activity, engine: MiniAppEngine) {
            val output = event.buildPayload(activity)
            LogReporter.logEvent(
                "[event:${event.name()}]",
                "output: $output"
            )
            // The last child is the page on top; the activity must be a MaBaseActivity and that
            // child a BasePage, or the casts throw.
            val page = (activity as MaBaseActivity).frameLayout.let { frame ->
                if (frame.childCount <= 0) null
                else frame.getChildAt(frame.childCount - 1) as BasePage
            }
            if (page == null) {
                LogReporter.logEvent("[event:${event.name()}]", "onH5Event end currentPage null")
                return
            }
            (page as XunMengPage).currentWebView.let { webView ->
                val script = "logicLayer.onNativeNotify('${event.name()}','',$output)"
                LogReporter.logBridgeMessage(MessageLog.EventMode.NATIVE_TO_LOGIC, event.name(), script)
                webView.evaluateJavascript(script)
            }
        }
    }
}
