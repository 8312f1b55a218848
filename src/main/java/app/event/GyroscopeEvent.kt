/*
 * Gyroscope event that copies the sensor's three axis readings into an x, y, z payload and stores
 * it as an engine cookie through the shared helper.
 */
package app.event

import android.app.Activity
import android.hardware.SensorEvent
import app.bridge.MiniAppEngine
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONObject

@EventName("ON_GYROSCOPE_CHANGE")
class GyroscopeEvent(
    val sensorEvent: SensorEvent
) : BridgeEvent {

    override fun name() = BridgeEventHelper.getEventName(this)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.dispatchToEngine(this, activity, engine)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            // Values are read each time the payload is built, and the array needs at least three
            // entries.
            put("x", sensorEvent.values[0])
            put("y", sensorEvent.values[1])
            put("z", sensorEvent.values[2])
        }
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.notifyCurrentPage(this, activity, engine)
    }
}
