/*
 * Runnable that checks its owner's connection for a missed pong. It copies the connection into a
 * reused list, computes a cutoff from the owner's pong timeout under the owner's lock, and calls
 * AbstractWebSocket.checkPong for each entry.
 */
package app.websocket;

import android.util.Log;

import client.WebSocketClient;

import java.util.ArrayList;
import java.util.Collections;

public final class PongCheckTask implements Runnable {

    public final ArrayList<WebSocketConnection> connections;
    public final AbstractWebSocket owner;

    /**
     * The owner must be a WebSocketClient at run time, because run casts it to read its
     * connection.
     */
    public PongCheckTask(final AbstractWebSocket webSocket) {
        owner = webSocket;
        connections = new ArrayList<>();
    }

    @Override
    public final void run() {
        // Clearing before and after each run keeps the reused list from holding connections
        // between runs.
        connections.clear();
        try {
            Collections.addAll(connections, ((WebSocketClient) owner).connection);
            long currentNs;
            // A connection whose last pong is older than 1.5 timeouts is treated as lost.
            synchronized (owner.lock) {
                // With the 60-second timeout, 60e9 × 1.5 = 90e9 ns, so the cutoff lies 90 seconds
                // before now.
                currentNs = (long) (System.nanoTime() - (owner.pongTimeoutNanos * 1.5));
            }
            for (WebSocketConnection connection : connections) {
                AbstractWebSocket.checkPong(connection, currentNs);
            }
        } catch (final Exception e) {
            Log.e("AbstractWebSocket", "Exception");
        }
        connections.clear();
    }
}
