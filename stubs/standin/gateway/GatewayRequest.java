// Stands in for the payment gateway (see GatewayServer): one request as the stand-in received it.
package standin.gateway;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;

public final class GatewayRequest {
    /** The request GatewayServer is serving on this thread (the PIN check reads its key version). */
    static final ThreadLocal<GatewayRequest> CURRENT = new ThreadLocal<>();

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
        return requireField(body, name, name);
    }

    /** The parameter name, or when that is missing or empty the required parameter orElse. */
    public String requireParam(String name, String orElse) throws GatewayException {
        String value = param(name);
        return value == null || value.isEmpty() ? requireParam(orElse) : value;
    }

    /** A required field of a JSON object of the request, named as shownAs when it is missing. */
    public static String requireField(JsonObject object, String name, String shownAs) throws GatewayException {
        String value = GatewayServer.text(object, name);
        if (value == null || value.isEmpty()) {
            throw new GatewayException("SYS00003", "Missing parameter " + shownAs);
        }
        return value;
    }

    /** A required number (an amount); one that is no number is refused as an invalid amount. */
    public BigDecimal requireDecimal(String name) throws GatewayException {
        String value = requireParam(name);
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new GatewayException("SYS00003", "Invalid amount");
        }
    }

    /** A required phone number: 9 to 12 digits. */
    public String requireMsisdn(String name) throws GatewayException {
        String msisdn = requireParam(name);
        if (!msisdn.matches("\\d{9,12}")) {
            throw new GatewayException("SYS00003", "Invalid phone number");
        }
        return msisdn;
    }
}
