/*
 * When run, sends a video-action event's name, its newPayload as text ("null" when absent) and the
 * built output JSON text to the engine's page views.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.getEventName
import app.bridge.MiniAppEngine
import org.json.JSONObject

class VideoActionDispatch(
    private val engine: MiniAppEngine,
    private val owner: VideoActionEvent,
    private val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyPageViews(
            getEventName(owner),
            owner.newPayload.toString(),
            output.toString()
        )
    }
}
