// Stands in for the payment gateway (see GatewayServer): the paths of the app's base layer
// (network.ApiService) that serve every screen after login.
package standin.gateway;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BasePaths {
    private BasePaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/queryBalance", BasePaths::queryBalance);
        server.register("v1/verifyPin", BasePaths::verifyPin);
        server.register("v1/ethiopia/verifyTransCredential", BasePaths::verifyPin);
    }

    /** The tokens handed out for a checked PIN, per gateway state: token to account. */
    public static Map<String, GatewayState.Account> credentials(GatewayState state) {
        return state.part(BasePaths.class, s -> new ConcurrentHashMap<>());
    }

    /**
     * v1/verifyPin and v1/ethiopia/verifyTransCredential: the session's account PIN is checked (a
     * wrong one counts towards the lock); a right one gives a fresh token that stands for it.
     */
    static JsonObject verifyPin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        state.checkPin(account, request.requireParam("initiatorPin"));
        String token = GatewayState.newToken();
        credentials(state).put(token, account);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return reply;
    }

    /** The commission each account has earned, per gateway state. */
    static final class Commissions extends ConcurrentHashMap<GatewayState.Account, BigDecimal> {
    }

    /** An account earns commission (what the gateway's commission rules pay; the stand-in's own name). */
    public static void earnCommission(GatewayState state, GatewayState.Account account, BigDecimal amount) {
        state.part(Commissions.class, s -> new Commissions()).merge(account, amount, BigDecimal::add);
    }

    /**
     * The balance of the session's account and the commission it has earned; an unknown or ended
     * session is refused as expired.
     */
    static JsonObject queryBalance(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("balance", account.balance().toPlainString());
        reply.addProperty("amount", account.balance().toPlainString());
        reply.addProperty("currency", account.currency);
        reply.addProperty("totalCommission", state.part(Commissions.class, s -> new Commissions())
                .getOrDefault(account, BigDecimal.ZERO).setScale(2).toPlainString());
        return reply;
    }
}
