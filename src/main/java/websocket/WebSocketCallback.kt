package websocket

import com.huawei.astp.garsarex.websocket.WebSocketEvent

/**
 * Receives what happens to a mini app's socket, each event with its inputs keyed in the map.
 */
interface WebSocketCallback {
    fun dispatch(event: WebSocketEvent, map: HashMap<String, Any>)
}
