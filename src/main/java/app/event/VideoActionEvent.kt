/*
 * Video-action bridge event. dispatch builds the player id, action name and optional detail into
 * JSON, logs the whole output, and posts a VideoActionDispatch to the main looper to deliver it to
 * the page views.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.notifyCurrentPage
import app.event.BridgeEvent.BridgeEventHelper.getEventName
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.bridge.MiniAppEngine
import app.util.LogConfig
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 视频动作类事件。
 */
@EventName("ON_VIDEO_ACTION_CHANGED")
class VideoActionEvent(
    private val videoId: String,
    private val eventName: String,
    private val detail: String,
    val newPayload: JSONArray?
) : BridgeEvent {

    override fun name(): String = getEventName(this)

    override fun buildPayload(activity: Activity): JSONObject {
        val data = JSONObject()
        data.put("videoPlayerId", videoId)
        data.put("eventName", eventName)
        // An empty detail leaves the key out. Otherwise detail must parse as a JSON object or
        // JSONException is thrown; for example, detail {"t":1} is nested as an object, not as a
        // string.
        if (!TextUtils.isEmpty(detail)) {
            data.put("detail", JSONObject(detail))
        }
        return data
    }

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        val output = buildPayload(activity)
        val logPrefix = "[event:${getEventName(this)}]"
        val detail = "output: $output"
        // Unlike the input-hide event, this logs the full output rather than its size; the prefix
        // is padded to 21 characters.
        SensitiveLogUtils.logError(TAG, "|${logPrefix.padEnd(21)}|$detail|", !LogConfig.isDebugMode())
        Handler(Looper.getMainLooper()).post(VideoActionDispatch(engine, this, output))
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        notifyCurrentPage(this, activity, engine)
    }

    companion object {
        private const val TAG = "Garsarex_MSG"
    }
}
