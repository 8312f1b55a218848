/*
 * Video stop event whose payload holds only the player id. Dispatch logs that payload and posts an
 * EventDispatch task, built from the engine, this event and the payload, to the main thread
 * instead of using the shared cookie path.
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

@EventName("ON_VIDEO_STOP")
class VideoStopEvent(
    val videoId: String,
    val payloads: JSONArray?
) : BridgeEvent {

    override fun name() = BridgeEventHelper.getEventName(this)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        val json = buildPayload(activity)
        val event = "[event:${BridgeEventHelper.getEventName(this)}]"
        val detail = "output: $json"
        SensitiveLogUtils.logInfo("Garsarex_MSG", "|${event.padEnd(21)}|$detail|", !LogConfig.isDebugMode())
        // The handler is bound to the main looper, so the posted task runs later on the main
        // thread, not inside dispatch.
        val h = Handler(Looper.getMainLooper())
        val runnable = EventDispatch(engine, this, json)
        h.post(runnable)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        val json = JSONObject().apply {
            put("videoPlayerId", videoId)
        }
        return json
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.notifyCurrentPage(this, activity, engine)
    }
}
