/*
 * When run, sends a map-tap event's name, its newPayload as text ("null" when absent) and the
 * output JSON text to the engine's page views.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.getEventName
import app.bridge.MiniAppEngine
import org.json.JSONObject

class MapTapDispatch(
    private val engine: MiniAppEngine,
    private val owner: MapTapEvent,
    private val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyPageViews(getEventName(owner), owner.newPayload.toString(), output.toString())
    }
}
