// Stands in for the payment gateway (see GatewayServer): the notification records an operator
// reads in the app (v1/queryAppNotificationList), kept per account in an inbox.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notification paths. The messages of a gateway state are kept in its {@link Inbox}, by
 * account, each with its category ("1" transaction messages, "2" promotion news, "0" system
 * information, as the app's notification menu asks them).
 */
public final class NotificationPaths {
    private NotificationPaths() {
    }

    /** The messages sent to each account, oldest first. */
    public static final class Inbox {
        public final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();

        /**
         * Sends a message to the account: its category, title and content, stamped with the
         * gateway's time; further fields (cardExecute, imgUrl, the card's title, content, icon and
         * cardShowFields) may be added to the returned object.
         */
        public JsonObject post(GatewayState state, GatewayState.Account account, String category, String title, String content) {
            JsonObject message = new JsonObject();
            message.addProperty("category", category);
            message.addProperty("title", title);
            message.addProperty("content", content);
            message.addProperty("timestamp", String.valueOf(state.now()));
            List<JsonObject> list = messages.computeIfAbsent(LoginPaths.key(account), k -> Collections.synchronizedList(new ArrayList<>()));
            list.add(message);
            return message;
        }
    }

    public static Inbox inbox(GatewayState state) {
        return state.part(NotificationPaths.class, s -> new Inbox());
    }

    static void register(GatewayServer server) {
        server.register("v1/queryAppNotificationList", NotificationPaths::queryAppNotificationList);
    }

    /**
     * {category, startNum, count}: the session account's messages of that category, newest first,
     * count of them from startNum. (The date range the app may add is not applied.)
     */
    static JsonObject queryAppNotificationList(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        String category = request.requireParam("category");
        int start = request.param("startNum") == null ? 0 : Integer.parseInt(request.param("startNum"));
        int count = request.param("count") == null ? 10 : Integer.parseInt(request.param("count"));
        List<JsonObject> matching = new ArrayList<>();
        List<JsonObject> kept = inbox(state).messages.get(LoginPaths.key(account));
        if (kept != null) {
            synchronized (kept) {
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (category.equals(GatewayServer.text(kept.get(i), "category"))) {
                        matching.add(kept.get(i));
                    }
                }
            }
        }
        JsonArray records = new JsonArray();
        for (int i = start; i < matching.size() && records.size() < count; i++) {
            JsonObject record = new JsonObject();
            record.add("data", matching.get(i).deepCopy());
            records.add(record);
        }
        JsonObject reply = new JsonObject();
        reply.add("records", records);
        return reply;
    }
}
