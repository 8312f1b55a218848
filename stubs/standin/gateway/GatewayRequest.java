// Stands in for the payment gateway (see GatewayServer): one request as the stand-in received it.
package standin.gateway;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

public final class GatewayRequest {
    public final String path;
    public final Headers headers;
    /** The body exactly as sent (the text the Sign header covers). */
    public final String bodyText;
    public final JsonObject body;
    /** True when the Sign header was checked with a key of this server and matched. */
    public boolean signatureVerified;
    /** The reply sent, envelope included. */
    public JsonObject reply;

    GatewayRequest(String path, Headers headers, String bodyText, JsonObject body) {
        this.path = path;
        this.headers = headers;
        this.bodyText = bodyText;
        this.body = body;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String param(String name) {
        return GatewayServer.text(body, name);
    }

    public String requireParam(String name) throws GatewayException {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new GatewayException("SYS00003", "Missing parameter " + name);
        }
        return value;
    }
}
