// Stands in for the payment gateway (see GatewayServer): the paths of the app's web pages - the
// access token an H5 page of a partner web app is opened with.
package standin.gateway;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The H5 pages the gateway knows (by appId, the host of the page's address, with the address a
 * token opens them at) and the access tokens it gave out, kept in a {@link Pages}, one per gateway
 * state.
 */
public final class HostWebPaths {
    public static final String CODE_APP_NOT_FOUND = "60400001";

    private HostWebPaths() {
    }

    /** The H5 pages and tokens of one gateway state. */
    public static final class Pages {
        /** appId to the address the page is opened at. */
        public final Map<String, String> urls = new ConcurrentHashMap<>();
        /** Access token to the account and appId it was given for. */
        public final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    }

    /** An access token's owner and page. */
    public static final class Grant {
        public final GatewayState.Account account;
        public final String appId;

        Grant(GatewayState.Account account, String appId) {
            this.account = account;
            this.appId = appId;
        }
    }

    public static Pages pages(GatewayState state) {
        return state.part(HostWebPaths.class, s -> new Pages());
    }

    /** Makes an H5 page known: a token asked for appId opens it at url. */
    public static void addPage(GatewayState state, String appId, String url) {
        pages(state).urls.put(appId, url);
    }

    static void register(GatewayServer server) {
        server.register("v1/h5GetAccessToken", HostWebPaths::getAccessToken);
    }

    /**
     * v1/h5GetAccessToken: a fresh token for the session's account and the page named by appId,
     * with the address the page opens at; an unknown page is refused.
     */
    static JsonObject getAccessToken(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        String appId = request.requireParam("appId");
        Pages pages = pages(state);
        String url = pages.urls.get(appId);
        if (url == null) {
            throw new GatewayException(CODE_APP_NOT_FOUND, "H5 app not found");
        }
        String token = GatewayState.newToken();
        pages.tokens.put(token, new Grant(account, appId));
        JsonObject reply = new JsonObject();
        reply.addProperty("accessToken", token);
        reply.addProperty("url", url);
        return reply;
    }
}
