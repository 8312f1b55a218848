/*
 * Map-marker-tap bridge event. dispatch builds the mapId and markerId JSON, then uses
 * ScriptDispatchTask mode 0 on the main looper to deliver it to the page views.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.notifyCurrentPage
import app.event.BridgeEvent.BridgeEventHelper.getEventName
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.bridge.MiniAppEngine
import org.json.JSONArray
import org.json.JSONObject

/**
 * 地图标注点击事件。
 */
@EventName("ON_MAP_MARKER_TAP")
class MapMarkerTapEvent(
    private val mapId: String,
    private val markerId: Int,
    val newPayload: JSONArray?
) : BridgeEvent {

    override fun name(): String = getEventName(this)

    /**
     * For mapId "m1" and markerId 3, this yields {"mapId":"m1","markerId":3}.
     */
    override fun buildPayload(activity: Activity): JSONObject {
        val data = JSONObject()
        data.put("mapId", mapId)
        data.put("markerId", markerId)
        return data
    }

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        val output = buildPayload(activity)
        // A null newPayload reaches the page views as the text "null", because Kotlin's toString
        // on a null value returns that.
        Handler(Looper.getMainLooper()).post(ScriptDispatchTask(engine, this, 0, output))
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        notifyCurrentPage(this, activity, engine)
    }

}
