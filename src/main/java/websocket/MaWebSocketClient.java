/*
 * Turns each connection event of a Java-WebSocket client into one callback.dispatch call carrying
 * a WebSocketEvent and a map of named values. The URI, draft, header map and connect timeout go
 * straight to the library constructor.
 */
package websocket;

import android.util.Log;

import com.huawei.astp.garsarex.websocket.WebSocketEvent;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public final class MaWebSocketClient extends WebSocketClient {

    public final WebSocketCallback callback;

    public MaWebSocketClient(final URI sUri, final Draft draft2_, final Map<String, String> map,
                             int connectTimeout, final WebSocketCallback callback) {
        super(sUri, draft2_, map, connectTimeout);
        this.callback = callback;
    }

    @Override public void onOpen(final ServerHandshake data) {
        Log.i("MaWebSocketClient", "client on open.");
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", data);
        callback.dispatch(WebSocketEvent.OPEN, map);
    }

    @Override public void onMessage(final String message) {
        Log.i("MaWebSocketClient", "client on receive message.");
        final HashMap<String, Object> map = new HashMap<>();
        // A null message becomes an empty string here, as a null reason does on close, so
        // consumers can read the text without a null check.
        map.put("message", message == null ? "" : message);
        callback.dispatch(WebSocketEvent.ON_MSG, map);
    }

    @Override public void onClose(final int code, final String reason, final boolean remote) {
        Log.i("MaWebSocketClient", "client on close.");
        HashMap<String, Object> map = new HashMap<>();
        // The int code and boolean remote go into the map boxed as Integer and Boolean.
        map.put("code", code);
        map.put("reason", reason == null ? "" : reason);
        map.put("remote", remote);
        callback.dispatch(WebSocketEvent.CLOSE_END, map);
    }

    @Override public void onError(final Exception exception) {
        Log.e("MaWebSocketClient", "client on error.");
        HashMap<String, Object> map = new HashMap<>();
        // Only the exception's message is passed on, as an empty string when the exception or its
        // message is null.
        map.put("exception", null == exception || null == exception.getMessage() ? "" : exception.getMessage());
        callback.dispatch(WebSocketEvent.ON_ERROR, map);
    }
}
