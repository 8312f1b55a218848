package websocket

import android.util.Log
import app.bridge.MiniAppEngine
import app.json.ClosingState
import app.json.ConnectingState
import app.json.InitState
import app.json.OpenState
import app.json.WebSocketState
import com.huawei.astp.garsarex.websocket.WebSocketEvent

/**
 * The state machine of a mini app's socket. Each event goes to the current state with the machine
 * under "machine" in its map; the states move the machine on with transitionTo. A new machine
 * starts CLOSED, where INIT opens a connection.
 */
class WebSocketStateMachine(val engine: MiniAppEngine) : WebSocketCallback {
    var state: WebSocketState = CLOSED
        private set

    @Synchronized
    fun transitionTo(next: WebSocketState) {
        Log.d("WebSocketStateMachine", "${state.name} -> ${next.name}")
        state = next
    }

    @Synchronized
    override fun dispatch(event: WebSocketEvent, map: HashMap<String, Any>) {
        map["machine"] = this
        state.handleEvent(event, map)
    }

    companion object {
        @JvmField
        val CLOSED: WebSocketState = InitState()

        @JvmField
        val CONNECTING: WebSocketState = ConnectingState()

        @JvmField
        val OPEN: WebSocketState = OpenState()

        @JvmField
        val CLOSING: WebSocketState = ClosingState()
    }
}
