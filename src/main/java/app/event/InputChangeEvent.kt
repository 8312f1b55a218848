/*
 * Input change event that carries a ready-made payload and a webView array, logs both, and posts
 * an InputChangedNotifier to the main thread to inform the page views.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.bridge.MiniAppEngine
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONArray
import org.json.JSONObject
import app.util.LogConfig

@EventName("ON_INPUT_CHANGE")
class InputChangeEvent(
    val webView: JSONArray?,
    val output: JSONObject
) : BridgeEvent {

    /**
     * Built once per instance; the name comes from the class annotation, so it never changes.
     */
    private val event = "[event:${BridgeEventHelper.getEventName(this)}]"

    override fun name() = BridgeEventHelper.getEventName(this)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        val o = "output: $output,webView: $webView"
        SensitiveLogUtils.logInfo(
            "Garsarex_MSG",
            "|${event.padEnd(21)}|$o|",
            LogConfig.isDebugMode().not()
        )
        val h = Handler(Looper.getMainLooper())
        val r = InputChangedNotifier(engine, this, output)
        h.post(r)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        // Returns the same object given to the constructor, not a copy.
        return output
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.notifyCurrentPage(this, activity, engine)
    }
}
