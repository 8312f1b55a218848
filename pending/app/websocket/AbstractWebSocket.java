/*
 * Holds the ping settings shared by a websocket endpoint: the lock, a 60-second pong timeout, and
 * the executor with its scheduled task. PongCheckTask calls checkPong with a cutoff time; a
 * session whose last pong is older than the cutoff is closed, an open one is pinged, and any other
 * is only logged.
 */
package app.websocket;

import android.util.Log;

import com.huawei.astp.macle.websocket.lib.enums.ConnectionState;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class AbstractWebSocket extends WebSocketListener {

    public boolean running;
    public boolean tcpNoDelay;

    public final Object lock = new Object();
    /**
     * Kept in nanoseconds to compare with System.nanoTime; PongCheckTask scales it by 1.5 to get
     * the cutoff.
     */
    public final long pongTimeoutNanos = TimeUnit.SECONDS.toNanos(60);


    public ScheduledExecutorService pingExecutor;
    public ScheduledFuture<?> pingTask;

    /**
     * currentNs is a cutoff instant, not the present time; connections that are not a
     * WebSocketSession are skipped.
     */
    public static void checkPong(final WebSocketConnection connection, final long currentNs) {
        if (!(connection instanceof WebSocketSession)) {
            return;
        }
        final WebSocketSession webSocketSession = (WebSocketSession) connection;
        if (webSocketSession.lastPongNanos < currentNs) {
            Log.i("AbstractWebSocket", String.format("Closing connection due to no pong received: %s", webSocketSession));
            // 1006 is the WebSocket close code for abnormal closure, used here because no close
            // handshake took place.
            webSocketSession.closeConnection(1006, "The connection was closed because the other endpoint did not respond with a pong in time.", false);
        } else if (webSocketSession.state == ConnectionState.OPEN) {
            webSocketSession.sendPing();
        } else {
            Log.i("AbstractWebSocket", String.format("Trying to ping a non open connection: %s", webSocketSession));
        }
    }
}
