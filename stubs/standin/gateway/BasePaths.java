// Stands in for the payment gateway (see GatewayServer): the paths of the app's base layer
// (network.ApiService) that serve every screen after login.
package standin.gateway;

import com.google.gson.JsonObject;

public final class BasePaths {
    private BasePaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/queryBalance", BasePaths::queryBalance);
    }

    /** The balance of the session's account; an unknown or ended session is refused as expired. */
    static JsonObject queryBalance(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("balance", account.balance().toPlainString());
        reply.addProperty("currency", account.currency);
        return reply;
    }
}
