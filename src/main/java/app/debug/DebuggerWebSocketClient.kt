/*
 * Connects to the debugger web socket server for one mini app engine and turns socket events into
 * work on the main thread. Incoming text and binary frames are wrapped in DebugMessageTask and
 * posted to the main looper. Open, close and heartbeat failure post "connect" or "disconnect" to
 * the host activity through MainHandler. After opening, a timer pings the server, and a pong that
 * has not arrived by the next tick counts as a lost server. The disconnected flag makes disconnect
 * calls after the first do nothing, whichever close path triggers them.
 */
package app.debug

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.MiniAppEngine
import org.java_websocket.enums.ReadyState
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Timer
import java.util.TimerTask
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake

/**
 * web socket client with heart beat check
 * @param uri websocket server addr
 * @param draft websocket protocol draft
 * @param miniAppEngine engine of the mini app
 */
class DebuggerWebSocketClient(uri: URI?,
                               draft: Draft?,
                               val miniAppEngine: MiniAppEngine) : WebSocketClient(uri, draft,null,0) {

    /**
     * timer to check heart beat
     */
     val heartbeatTimer: Timer = Timer()

    /**
     * signal of receiving the heart beat message
     */
    var pongReceived = true

    /**
     * Set by the first disconnect call; later calls see it and return without posting again.
     */
    var disconnected = false

    /**
     * Construction queues a createWebview request to the host activity through the main handler,
     * without waiting for the socket to open.
     */
    init {
        val hostActivity = miniAppEngine.host.hostActivity
        MainHandler.handler.post {
            MainHandler.postOnMain(
                hostActivity,
                "createWebview"
            )
        }

    }

    override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
        Log.d("DebuggerWSClient", "receive web socket server pong")
        // Each heartbeat tick that sends a ping clears this; if it is still false on the next tick
        // the server counts as gone.
        pongReceived = true //set status of heart beat package true
    }

    /**
     * onClosing routes here, so a close that is only starting already triggers the disconnect
     * notice.
     */
    fun onWebsocketClose(code: Int, reason: String?, remote: Boolean) {
        disconnect()
    }

    /**
     * to send message
     * @param mes message
     */
    fun sendMessage(mes: String) {
        // Messages sent while the socket is not OPEN are logged and dropped, not queued.
        if (readyState == ReadyState.OPEN) {
            send(mes)
        } else {
            Log.e("ViewEngine", "socket server is not connected")
        }
    }

    override fun onClosing(code: Int, reason: String?, remote: Boolean) {
        onWebsocketClose(code, reason, remote)
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        // Cancelling stops further heartbeat ticks; a cancelled Timer cannot be scheduled again.
        heartbeatTimer.cancel()
        disconnect()
        Log.i("DebuggerWSClient", "webview debugger server web socket closed!")
    }

    /**
     * marks the client as disconnected and notifies the host activity once
     */
    fun disconnect() {
        if (!disconnected) {
            disconnected = true

            // No notice is posted to an activity that is destroyed or finishing, but disconnected
            // is still set.
            if (!miniAppEngine.host.hostActivity.isDestroyed &&
                !miniAppEngine.host.hostActivity.isFinishing) {

                MainHandler.postOnMain(
                    miniAppEngine.host.hostActivity,
                    "disconnect"
                )

            }

        }
    }

    override fun onError(ex: java.lang.Exception?) {
        if (ex != null)
            Log.i(
                "DebuggerWSClient",
                "webview debugger server web socket connect error!\n ${ex.javaClass.simpleName}"
            )
    }

    override fun onMessage(message: ByteBuffer?) {
        if (message == null) {
            Log.e("DebuggerWSClient", "message is null, no need to dispatch")
        } else {

            // Rewinds the buffer so the whole payload is decoded as UTF-8 even if its position had
            // moved.
            message.position(0)
            Handler(Looper.getMainLooper()).post(
                    DebugMessageTask(
                            Charset.forName("UTF-8").decode(message).toString(),
                            this
                    )
            )
        }
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.i("DebuggerWSClient", "webview debugger server web socket connected!")
        MainHandler.postOnMain(
            miniAppEngine.host.hostActivity,
            "connect"
        )
        // The connect notice is posted before this check, so a dying activity may still receive it
        // before the socket closes.
        if (miniAppEngine.host.hostActivity.isDestroyed || miniAppEngine.host.hostActivity.isFinishing) {
            close()// close this websocket when the activity is destroyed or finishing
            return
        }

        // First tick after 1000 ms, then every 3000 ms; for example a ping sent at 1 s needs its
        // pong before the 4 s tick, otherwise that tick cancels the timer and disconnects.
        heartbeatTimer.schedule(object : TimerTask() {
            override fun run() {
                Log.d("DebuggerWSClient", "heart beat check")
                if (pongReceived) {
                    try {
                        sendPing()
                    } catch (ex: Exception) {
                        Log.e("DebuggerWSClient", "fail: ${ex.javaClass.simpleName}")
                    }
                    pongReceived = false
                } else {
                    Log.e("DebuggerWSClient", "heat beat check failed, socket server disconnect")
                    heartbeatTimer.cancel()
                    disconnect()
                }
            }
        }, 1000, 3000)
    }



    override fun onMessage(message: String?) {
        if (message == null) {
            Log.e("DebuggerWSClient", "message is null, no need to dispatch")
        } else {
            Log.i("DebuggerWSClient", "receive message from web socket server: $message")

            // Same path as binary frames, except the text is logged in full first.
            Handler(Looper.getMainLooper()).post(
                    DebugMessageTask(
                            message,
                            this
                    )
            )
        }
    }
}
