/*
 * Main-thread task that passes the event name, the event's webView array text and the payload text
 * to the page navigator; webView must be non-null.
 */
package app.event

import app.bridge.MiniAppEngine
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONObject

class InputChangedNotifier(
    val engine: MiniAppEngine,
    val owner: InputChangeEvent,
    val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyPageViews(BridgeEventHelper.getEventName(owner), owner.webView!!.toString(), output.toString())
    }
}
