package deeplink;

import android.content.Intent;

import java.util.HashMap;

/**
 * Holds the deep-link intents that arrive before the user is logged in; PendingIntentCleaner
 * clears them at start and replays the first one after login.
 */
public final class PendingIntentStore {

    private PendingIntentStore() {
    }

    public static final class Cache {
        public static final Cache INSTANCE = new Cache();

        public final HashMap<String, Intent> intents = new HashMap<>();

        private Cache() {
        }
    }
}
