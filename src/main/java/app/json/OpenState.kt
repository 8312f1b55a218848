/*
 * Handles events once the connection is open. It sends outgoing text, forwards incoming messages
 * to the engine on the main thread, validates and starts a manual close, force-closes
 * synchronously, and hands finished closes and errors to StateUtils. A manual close stores its JS
 * callback on this object before moving the machine to CLOSING. StateUtils.onClientClosed later
 * passes this object to CallbackRunnable2 when the machine's state is an OpenState.
 */
package app.json

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.window.embedding.ActionRunnable
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.websocket.WebSocketEvent
import org.java_websocket.WebSocket
import org.json.JSONException
import org.json.JSONObject
import websocket.MaWebSocketClient
import websocket.WebSocketStateMachine
import java.nio.charset.StandardCharsets

class OpenState : WebSocketState {
    override val name: String get() = "WebSocketOpenState"
    /**
     * Written only by CLOSE_MANUAL, which replaces it on each call.
     */
    var callback: JsCallback? = null
    override fun handleEvent(stateEvent: WebSocketEvent, map: HashMap<String, Any>) {
        val machine = map["machine"] as WebSocketStateMachine
        when (stateEvent) {
            WebSocketEvent.SEND_MSG -> {
                val inputData = map["params"] as String
                // A local callback, distinct from the field, so sending never touches the stored
                // close callback.
                val callback = map["callback"] as JsCallback
                val client: WebSocket = map["client"] as MaWebSocketClient
                try {
                    val data = JSONObject(inputData).optString("data")
                    // A missing data key yields the optString default, which isEmpty rejects, so
                    // nothing is sent.
                    if (TextUtils.isEmpty(data)) {
                        callback.fail(
                            JSONObject()
                                .put("errMsg", "sendSocketMessage failed, data is empty.")
                        )
                        return
                    }
                    client.send(data)
                    // Success is reported right after send returns, without waiting for any reply.
                    callback.success(JSONObject().put("errMsg", "send message success"))
                } catch (e: JSONException) {
                    Log.e(name, "send message failed, param invalid")
                    callback.fail(JSONObject().put("errMsg", "onMessage failed, param invalid"))
                } catch (e: Exception) {
                    Log.e(name, "send message failed, exception occurred")
                    callback.fail(
                        JSONObject().put("errMsg", "send message failed, exception occurred")
                    )
                }
            }

            WebSocketEvent.ON_MSG -> {
                val message = map["message"] as String
                Log.d(name, "client on receive message.")
                val data = JSONObject().put("data", message)
                val engine = machine.engine
                // Posted so the engine is called with the message on the main looper's thread.
                Handler(Looper.getMainLooper()).post(ActionRunnable(engine, data, 3))
            }

            WebSocketEvent.CLOSE_END -> {
                val code = map["code"] as Int
                val reason = map["reason"] as String
                val remote = map["remote"] as Boolean
                WebSocketState.StateUtils.onClientClosed(code, reason, remote, machine)
            }

            WebSocketEvent.ON_ERROR -> {
                val message = map["exception"] as String
                WebSocketState.StateUtils.onClientError(this, message, machine)
            }

            WebSocketEvent.CLOSE_MANUAL -> {
                val inputData = map["inputParams"] as String
                // Stored before validation, so even a rejected close replaces the field.
                callback = map["callback"] as JsCallback
                val client = map["client"] as MaWebSocketClient
                // Non-null copy of the field just set, used by every branch below.
                val callbackInner = callback!!
                try {
                    val inputData = JSONObject(inputData)
                    // An absent or non-numeric code defaults to 1000.
                    val code = inputData.optInt("code", 1000)
                    // Accepts 1000 and 3000 through 4999 inclusive: 1000 and 3500 pass, while 1001
                    // or 5000 fail here.
                    if (code != 1000 && !IntRange(3000, 4999).contains(code)) {
                        callbackInner.fail(
                            JSONObject()
                                .put(
                                    "errMsg",
                                    "closeSocket:fail Failed to execute 'close' on 'WebSocket': The code must be " +
                                            "either 1000, or between 3000 and 4999. $code is neither."
                                )
                        )
                        return
                    }
                    val reason = inputData.optString("reason")
                    val reasonFormat = reason.toByteArray(StandardCharsets.UTF_8)
                    // The limit is in UTF-8 bytes, not characters: 41 three-byte characters make
                    // 123 bytes and pass, while 42 make 126 and fail.
                    if (reasonFormat.size > 123) {
                        callbackInner.fail(
                            JSONObject().put(
                                "errMsg", "closeSocket failed, reason length too long"
                            )
                        )
                        return
                    }
                    // CLOSING is set before close() is called, and only after both checks have
                    // passed, so a rejected request leaves the machine open.
                    machine.transitionTo(WebSocketStateMachine.CLOSING)
                    client.close(code, reason)
                } catch (e: JSONException) {
                    Log.e(name, "closeSocket failed, param invalid")
                    callbackInner.fail(JSONObject().put("errMsg", "closeSocket failed, param invalid"))
                } catch (e: Exception) {
                    Log.e(name, "closeSocket failed, exception occurred")
                    callbackInner.fail(
                        JSONObject().put("errMsg", "closeSocket failed, exception occurred")
                    )
                }
            }

            // Blocks until the client is closed; see closeExistingClient.
            WebSocketEvent.CLOSE_FORCE -> {
                val client = map["client"] as MaWebSocketClient
                val engine = machine.engine
                WebSocketState.StateUtils.closeExistingClient(this, client, engine)
            }

            else -> Log.e(name, "unknown event: ${stateEvent.name}")
        }
    }
}
