/*
 * Handles events while a connection is being opened. On OPEN it reports success to the pending
 * connect callback, moves the machine to OPEN and posts an ON_SOCKET_OPEN event carrying the
 * handshake status. On ON_ERROR it reports failure, moves to CLOSED and dispatches the error. On
 * CLOSE_FORCE it closes the client synchronously.
 */
package app.json

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.ResultTask
import com.huawei.astp.garsarex.websocket.WebSocketEvent
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import websocket.MaWebSocketClient
import websocket.WebSocketStateMachine

class ConnectingState : WebSocketState {
    override val name: String get() = "WebSocketConnectingState"
    override fun handleEvent(stateEvent: WebSocketEvent, map: HashMap<String, Any>) {
        val machine = map["machine"] as WebSocketStateMachine
        when (stateEvent) {
            WebSocketEvent.OPEN -> {
                val serverHandshake = map["data"] as ServerHandshake
                val initState = machine.state
                // Checked before transitionTo below, so the success callback is posted only while
                // the machine's state object is still an InitState.
                if (initState is InitState) {
                    Handler(Looper.getMainLooper()).post(ConnectCallback(initState))
                }
                machine.transitionTo(WebSocketStateMachine.OPEN)
                // put returns the same JSONObject, so the result of let is the one object holding
                // both keys.
                val headerJson = JSONObject().let {
                    it.put("status", serverHandshake.httpStatus)
                    it.put("message", serverHandshake.httpStatusMessage)
                }
                val data = JSONObject().put("header", headerJson)
                val engine = machine.engine
                Handler(Looper.getMainLooper()).post(SocketEventTask(engine, "ON_SOCKET_OPEN", data))
            }

            WebSocketEvent.ON_ERROR -> {
                val exception = map["exception"] as String
                val initState = machine.state
                if (initState is InitState) {
                    Handler(Looper.getMainLooper()).post(ResultTask(initState, "client connect failed", 1))
                }
                // Unlike ClosingState, an error here also moves the machine to CLOSED before the
                // error event is dispatched.
                machine.transitionTo(WebSocketStateMachine.CLOSED)
                WebSocketState.StateUtils.onClientError(this, exception, machine)
            }

            // Blocks until the client is closed; see closeExistingClient.
            WebSocketEvent.CLOSE_FORCE -> {
                val client = map["client"] as MaWebSocketClient
                val engine = machine.engine
                WebSocketState.StateUtils.closeExistingClient(this, client, engine)
            }

            else -> Log.e("WebSocketConnectingState", "unknown event: ${stateEvent.name}")
        }
    }

}
