/*
 * Starts a connection from a JSON parameter string. It validates the url and builds a protocol
 * draft with optional per-message deflate, subprotocols and string-only headers. It then creates
 * the client with the machine as its receiver, registers it under global_client, moves the machine
 * to CONNECTING and connects. The JS callback stays on this object so ConnectCallback or
 * ResultTask can report the outcome later. CLOSE_END only drops the registered client, and
 * ON_ERROR is dispatched without a state change.
 */
package app.json

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import app.garsarex.bridge.JsCallback
import app.garsarex.core.GarsarexLauncher
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.extensions.IExtension
import org.java_websocket.extensions.permessage_deflate.PerMessageDeflateExtension
import org.java_websocket.protocols.Protocol
import com.huawei.astp.garsarex.websocket.WebSocketEvent
import org.json.JSONObject
import websocket.MaWebSocketClient
import websocket.WebSocketStateMachine
import java.net.URI

class InitState : WebSocketState {
    override val name: String get() = "WebSocketInitState"
    /**
     * Set by each INIT event, which replaces any earlier callback; ConnectCallback clears it after
     * reporting success.
     */
    var callback: JsCallback? = null
    override fun handleEvent(stateEvent: WebSocketEvent, map: HashMap<String, Any>) {
        val machine = map["machine"] as WebSocketStateMachine
        when (stateEvent) {
            WebSocketEvent.INIT -> {
                val params = map["params"] as String
                callback = map["callback"] as JsCallback
                val paramsJson = JSONObject(params)
                val url = paramsJson.optString("url", "")
                // A missing url key falls back to the empty default and ends here, before anything
                // is built.
                if (url.isEmpty()) {
                    Log.e(name, "url is invalid, empty")
                    callback!!.fail(JSONObject().put("errMsg", "url is invalid, empty"))
                    return
                }
                val header = paramsJson.optJSONObject("header")
                val protocols = paramsJson.optJSONArray("protocols")
                val tcpNoDelay = paramsJson.optBoolean("tcpNoDelay", false)
                val perMessageDeflate = paramsJson.optBoolean("perMessageDeflate", false)
                // Defaults to 0 when the key is absent or not numeric.
                val timeout = paramsJson.optInt("timeout")
                // Throws IllegalArgumentException for a malformed url. The call then fails before
                // any client is created or stored.
                val uri = try {
                    URI.create(url)
                } catch (e: IllegalArgumentException) {
                    Log.e(name, "url is invalid, malformed")
                    callback!!.fail(JSONObject().put("errMsg", "url is invalid, malformed"))
                    return
                }
                val extensions: MutableList<IExtension> = ArrayList()
                if (perMessageDeflate) {
                    extensions.add(PerMessageDeflateExtension())
                }
                val draft = Draft_6455(extensions)
                if (protocols != null) {
                    try {
                        // If Gson cannot read the protocols array, the failure is only logged and
                        // the connection proceeds without added protocols.
                        val protocolList: MutableList<String> =
                            Gson().fromJson(protocols.toString(), object : TypeToken<MutableList<String>>() {}.type)
                        protocolList.forEach {
                            draft.knownProtocols.add(Protocol(it))
                        }
                    } catch (e: JsonSyntaxException) {
                        Log.e(name, "parse protocol failed.")
                    }
                }
                val headerMap = HashMap<String, String>()
                if (header != null) {
                    try {
                        val headers = Gson().fromJson(header.toString(), Map::class.java)
                        if (headers != null) {
                            // Only string-to-string pairs are kept. For {"A":"x","B":2}, Gson
                            // reads 2 as a number, so only A reaches headerMap and B is logged.
                            headers.forEach { (key, value) ->
                                if (key is String && value is String) {
                                    headerMap[key] = value
                                } else {
                                    Log.e(name, "header param type invalid")
                                }
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        Log.e(name, "parse header failed.")
                    }
                }

                val client = MaWebSocketClient(
                    uri,
                    draft,
                    headerMap,
                    timeout,
                    machine
                )
                // Set before connect() below, so it is in place for the new connection.
                client.isTcpNoDelay = tcpNoDelay

                try {
                    val engine = machine.engine
                    // 当前只支持一个websocket连接。
                    engine.analytics.clients.put("global_client", client)
                    // Moves to CONNECTING before connect() starts the client, so the machine is
                    // already in the connecting phase once the attempt is under way.
                    machine.transitionTo(WebSocketStateMachine.CONNECTING)
                    val miniApp = GarsarexLauncher.currentInstance
                    miniApp.eventHandler.prepareLaunch()
                    client.socket = null
                    client.connect()
                } catch (e: IllegalStateException) {
                    callback!!.fail(JSONObject().put("errMsg", "IllegalStateException occurred when connect"))
                } catch (e: Exception) {
                    callback!!.fail(JSONObject().put("errMsg", "Exception occurred when connect"))
                }
            }

            WebSocketEvent.CLOSE_END -> {
                val engine = machine.engine
                // Removes the entry that INIT stored under the same key.
                engine.analytics.clients.remove("global_client")
            }

            WebSocketEvent.ON_ERROR -> {
                val exception = map["exception"] as String
                // Reports the error without changing the machine's state.
                WebSocketState.StateUtils.onClientError(this, exception, machine)
            }

            else -> Log.e(name, "unknown event: ${stateEvent.name}")
        }
    }

}
