package app.json

import app.bridge.MiniAppEngine
import org.json.JSONObject

/**
 * Hands a socket event of the mini app's one websocket (open with the server's handshake, close
 * with code and reason) to whichever page is current when it runs, as DispatchTask does for
 * ON_SOCKET_ERROR.
 */
class SocketEventTask(
    private val engine: MiniAppEngine,
    private val event: String,
    private val data: JSONObject
) : Runnable {
    override fun run() {
        engine.engineLoader.dispatchEvent(event, engine.pageNavigator.currentPageId(), data.toString())
    }
}
