/*
 * Map-tap bridge event. dispatch builds a JSON object of the map id and coordinates on the calling
 * thread, then posts a MapTapDispatch to the main looper to deliver it.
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
 * 地图点击事件。
 */
@EventName("ON_MAP_TAP")
class MapTapEvent(
    private val mapId: String,
    private val longitude: Double,
    private val latitude: Double,
    val newPayload: JSONArray?
) : BridgeEvent {

    override fun name(): String = getEventName(this)

    /**
     * For mapId "m1", longitude 10.5 and latitude 20.25, this yields
     * {"mapId":"m1","longitude":10.5,"latitude":20.25}. A NaN or infinite coordinate makes put
     * throw JSONException.
     */
    override fun buildPayload(activity: Activity): JSONObject {
        val data = JSONObject()
        data.put("mapId", mapId)
        data.put("longitude", longitude)
        data.put("latitude", latitude)
        return data
    }

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        val output = buildPayload(activity)
        Handler(Looper.getMainLooper()).post(MapTapDispatch(engine, this, output))
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        notifyCurrentPage(this, activity, engine)
    }

}
