package app.json

import app.bridge.MiniAppEngine
import org.json.JSONObject

/**
 * Hands a socket event of the mini app's one websocket (open with the server's handshake, close
 * with code and reason) to the logic layer for the page on top when it runs (its web view id), as
 * native events to the logic layer are sent.
 */
class SocketEventTask(
    private val engine: MiniAppEngine,
    private val event: String,
    private val data: JSONObject
) : Runnable {
    override fun run() {
        engine.engineLoader.invokeWithResult(event, engine.pageNavigator.getTopWebViewId(), data.toString())
    }
}
