/*
 * Runnable with two modes. Mode 0 sends a map-marker-tap event and its output JSON to the engine's
 * page views, and any other mode evaluates a script string in a WebView.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.getEventName
import android.webkit.ValueCallback
import android.webkit.WebView
import app.bridge.MiniAppEngine
import org.json.JSONObject

class ScriptDispatchTask(
    private val target: Any,
    private val source: Any,
    private val mode: Int,
    private val extra: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val engine = target as MiniAppEngine
                val event = source as MapMarkerTapEvent
                val output = extra as JSONObject
                engine.pageNavigator.notifyPageViews(getEventName(event), event.newPayload.toString(), output.toString())
            }
            else -> {
                val view = target as WebView
                val script = source as String
                val callback = extra as ValueCallback<String>?
                view.evaluateJavascript(script, callback)
            }
        }
    }
}
