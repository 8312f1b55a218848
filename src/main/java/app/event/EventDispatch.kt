/*
 * When run, hands a video-stop event to the engine's page views: the event name, the event's
 * payloads as text, then the output JSON as text.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.getEventName
import app.bridge.MiniAppEngine
import org.json.JSONObject

class EventDispatch(
    private val engine: MiniAppEngine,
    private val owner: VideoStopEvent,
    private val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyPageViews(
            getEventName(owner),
            owner.payloads.toString(),
            output.toString()
        )
    }
}
