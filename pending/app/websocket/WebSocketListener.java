/*
 * Base contract for websocket events: subclasses must handle headers, close and disconnect, while
 * onStart is an optional no-op hook.
 */
package app.websocket;

import handler.WebSocketHandler;
import net.selrelio.HeaderMap;

public abstract class WebSocketListener {

    public WebSocketHandler handler;

    public void onStart() {
    }

    public abstract void onHeaders(HeaderMap headerMap);

    public abstract void onClose(int i, String str, boolean z);

    public abstract void onDisconnect(int i, String str, boolean z);
}
