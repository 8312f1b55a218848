/*
 * Main-thread task that passes the event name, the event's extras text and the payload text to the
 * page navigator; extras must be non-null.
 */
package app.event

import app.bridge.MiniAppEngine
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONObject

class CameraChangedNotifier(
    val engine: MiniAppEngine,
    val owner: CameraChangedEvent,
    val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyPageViews(BridgeEventHelper.getEventName(owner), owner.extras!!.toString(), output.toString())
    }
}
