/*
 * Startup plugin that works on the cached pending intents in PendingIntentStore. It empties the
 * cache on initialize and, for each event, takes out one entry and replays that entry's data URI
 * on the UI thread after a short delay. The event text itself is never read, so each event drains
 * at most one entry.
 */
package app.startup2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import action2.ActionRunnable;

import app.lifecycle.Plugin;

import com.blankj.utilcode.util.ThreadUtils;

import deeplink.PendingIntentStore;

import java.util.HashMap;
import java.util.Iterator;

public final class PendingIntentCleaner implements Plugin {

    @Override
    public final int compareTo(Plugin o) {
        return comparePriority(o);
    }

    @Override
    public final int getPriority() {
        // Fixed priority of 999. compareTo orders plugins by ascending priority, so this plugin
        // sorts after any plugin with a lower value.
        return 999;
    }

    @Override
    public final int comparePriority(Plugin other) {
        return Integer.compare(getPriority(), other.getPriority());
    }

    @Override
    public final void initialize(Context context) {
        // Clearing here drops any intents stored before initialize runs.
        HashMap<String, Intent> intentHashMap = PendingIntentStore.Cache.INSTANCE.intents;

        if (intentHashMap != null) {
            intentHashMap.clear();
        }
    }

    @Override
    public final void handleEvent(String event) {
        HashMap<String, Intent> intentHashMap = PendingIntentStore.Cache.INSTANCE.intents;
        if (intentHashMap == null) {
            return;
        }

        // HashMap iteration order is unspecified, so the entry taken first is not necessarily the
        // one stored first.
        Iterator<String> iterator = intentHashMap.keySet().iterator();
        // Only the first stored entry is handled per event
        if (iterator.hasNext()) {
            String key = iterator.next();
            Intent savedIntent = intentHashMap.get(key);

            // An entry without an intent or a data URI is removed from the map and not passed on.
            if (savedIntent == null) {
                intentHashMap.remove(key);
                return;
            }

            Uri uri = savedIntent.getData();
            if (uri == null) {
                intentHashMap.remove(key);
                return;
            }

            // The URI is dispatched through ActionRunnable 500 ms later on the UI thread. The
            // entry is removed immediately, so the next event handles a different entry.
            ThreadUtils.runOnUiThreadDelayed(new ActionRunnable(uri, 1), 500L);
            intentHashMap.remove(key);
        }
    }
}
