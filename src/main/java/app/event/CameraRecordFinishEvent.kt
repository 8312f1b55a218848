/*
 * Record-finish event whose payload reports the video and thumbnail paths with a fixed success
 * message, delivered to the engine loader as a cookie through the shared helper.
 */
package app.event

import android.app.Activity
import app.bridge.MiniAppEngine
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONArray
import org.json.JSONObject

@EventName("ON_CAMERA_RECORD_FINISH")
class CameraRecordFinishEvent(
    val tempVideoPath: String,
    val tempThumbPath: String,
    val webviewIds: JSONArray?
) : BridgeEvent {

    override fun name() = BridgeEventHelper.getEventName(this)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.dispatchToEngine(this, activity, engine)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            // Only the first id is sent; webviewIds must be non-null and non-empty, or this
            // throws.
            put("webviewId", webviewIds!!.get(0))
            put("errMsg", "stopRecord: ok")
            put("tempVideoPath", tempVideoPath)
            put("tempThumbPath", tempThumbPath)
        }
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.notifyCurrentPage(this, activity, engine)
    }
}
