/*
 * Defines the state contract the machine dispatches events to, with each event carrying its
 * arguments in a string-keyed map, plus helpers the states share. closeExistingClient and
 * onClientClosed both drop the client registered under global_client and move the machine to
 * CLOSED. onClientClosed and onClientError post their results to the main looper.
 */
package app.json

import android.os.Handler
import android.os.Looper
import android.util.Log
import api.CallbackRunnable2
import app.bridge.MiniAppEngine
import app.task.DispatchTask
import com.huawei.astp.garsarex.websocket.WebSocketEvent
import org.json.JSONObject
import websocket.MaWebSocketClient
import websocket.WebSocketStateMachine

interface WebSocketState {
    val name: String
    fun handleEvent(stateEvent: WebSocketEvent, map: HashMap<String, Any>)

    object StateUtils {
        fun closeExistingClient(
            state: WebSocketState,
            client: MaWebSocketClient,
            engine: MiniAppEngine,
        ) = try {
            // Closes the connection and blocks the calling thread until it is closed. Registry
            // removal and the CLOSED transition happen only after that. Any exception,
            // interruption included, is only logged.
            client.closeBlocking()
            engine.analytics.clients.remove("global_client")
            (client.callback as WebSocketStateMachine).transitionTo(WebSocketStateMachine.CLOSED)
        } catch (e: Exception) {
            Log.e(state.name, "exception occurred, when close exist client")
        }

        fun onClientClosed(
            code: Int,
            reason: String,
            remote: Boolean,
            machine: WebSocketStateMachine,
        ): Boolean {
            // Read before transitionTo below, so the check sees the state the close arrived in;
            // the close-success callback is posted only when that is an OpenState.
            val initState = machine.state
            if (initState is OpenState) {
                Handler(Looper.getMainLooper()).post(CallbackRunnable2(initState, "client close success", 2))
            }

            machine.transitionTo(WebSocketStateMachine.CLOSED)

            val engine = machine.engine
            engine.analytics.clients.remove("global_client")
            val data = JSONObject().put("code", code).put("reason", reason).put("remote", remote)
            // Returns whether the event was queued on the main looper.
            return Handler(Looper.getMainLooper()).post(SocketEventTask(engine, "ON_SOCKET_CLOSE", data))
        }

        fun onClientError(
            state: WebSocketState,
            message: String,
            machine: WebSocketStateMachine,
        ): Boolean {
            Log.d(state.name, "client on error.")
            val data = JSONObject()
            data.put("errMsg", message)
            // Posts only; the machine's state is left as it is.
            return Handler(Looper.getMainLooper()).post(DispatchTask(machine.engine, data, 4))
        }
    }
}
