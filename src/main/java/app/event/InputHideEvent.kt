/*
 * Input-hide bridge event that carries a ready-made JSON payload string. dispatch logs the
 * payload's size and posts EventDispatchTask mode 0 to the main looper, which sends the name, the
 * newPayload text and the raw payload to the page views.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.notifyCurrentPage
import app.event.BridgeEvent.BridgeEventHelper.getEventName
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.bridge.MiniAppEngine
import app.util.LogConfig
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets

/**
 * 键盘收起事件，由原生通知小程序输入焦点已隐藏
 */
@EventName("ON_INPUT_HIDE")
class InputHideEvent(val payload: String, val newPayload: JSONArray) : BridgeEvent {
    private val logPrefix = "[event:${getEventName(this)}]"

    override fun name(): String = getEventName(this)

    /**
     * Parses the stored string, so a payload that isn't a JSON object throws JSONException.
     */
    override fun buildPayload(activity: Activity): JSONObject = JSONObject(payload)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        // Only the UTF-8 byte length of payload is logged, not its content, and the raw string is
        // sent without calling buildPayload.
        val detail =
            "output len = : ${payload.toByteArray(StandardCharsets.UTF_8).size}, webView: $newPayload"
        SensitiveLogUtils.logError(TAG, "|${logPrefix.padEnd(21)}|$detail|", !LogConfig.isDebugMode())
        Handler(Looper.getMainLooper()).post(EventDispatchTask(engine, this, 0))
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        notifyCurrentPage(this, activity, engine)
    }

    companion object {
        private const val TAG = "Garsarex_MSG"
    }
}
