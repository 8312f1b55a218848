/*
 * Camera change event whose payload holds the camera id, the event name and an optional parsed
 * detail. It logs that payload and delivers it by posting a CameraChangedNotifier to the main
 * thread instead of using the shared dispatch path.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.bridge.MiniAppEngine
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONArray
import org.json.JSONObject
import app.util.LogConfig

@EventName("ON_CAMERA_CHANGED")
class CameraChangedEvent(
    val cameraId: String,
    val eventName: String,
    val detail: String,
    val extras: JSONArray?
) : BridgeEvent {

    override fun name() = BridgeEventHelper.getEventName(this)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        val json = buildPayload(activity)
        val event = "[event:${BridgeEventHelper.getEventName(this)}]"
        val info = "output: $json"
        SensitiveLogUtils.logInfo("Garsarex_MSG", "|${event.padEnd(21)}|$info|", !LogConfig.isDebugMode())
        // Posting defers the page notification to the main looper, whatever thread dispatch runs
        // on.
        val h = Handler(Looper.getMainLooper())
        val r = CameraChangedNotifier(engine, this, json)
        h.post(r)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        val json = JSONObject().apply {
            put("cameraId", cameraId)
            put("eventName", eventName)
            // Empty detail is left out; non-empty detail must be the text of a JSON object, or
            // JSONObject throws JSONException.
            if (!TextUtils.isEmpty(detail)) {
                put("detail", JSONObject(detail))
            }
        }
        return json
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.notifyCurrentPage(this, activity, engine)
    }
}
