/*
 * Handles the two events the closing phase reacts to: a finished close goes to
 * StateUtils.onClientClosed, and an error goes to StateUtils.onClientError, with an extra
 * connect-failed result posted first when the machine's current state is an OpenState.
 */
package app.json

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.ResultTask
import com.huawei.astp.garsarex.websocket.WebSocketEvent
import websocket.WebSocketStateMachine

class ClosingState : WebSocketState {
    override val name: String get() = "WebSocketClosingState"
    override fun handleEvent(stateEvent: WebSocketEvent, map: HashMap<String, Any>) {
        // Every branch needs the machine entry; a missing or mistyped entry makes this cast throw.
        val machine = map["machine"] as WebSocketStateMachine
        when (stateEvent) {
            WebSocketEvent.CLOSE_END -> {
                val code = map["code"] as Int
                val reason = map["reason"] as String
                val remote = map["remote"] as Boolean
                WebSocketState.StateUtils.onClientClosed(code, reason, remote, machine)
            }

            WebSocketEvent.ON_ERROR -> {
                val message = map["exception"] as String
                val initState = machine.state
                if (initState is OpenState) {
                    //在状态机中状态已经转变成CLOSING，但是此时调用的是onError的话就会到这里，走打开链接失败的回调。
                    Handler(Looper.getMainLooper()).post(ResultTask(initState, "client connect failed", 1))
                }
                WebSocketState.StateUtils.onClientError(this, message, machine)
            }

            else -> Log.e("WebSocketClosingState", "unknown event: ${stateEvent.name}")
        }
    }

}
