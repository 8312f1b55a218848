/*
 * Shared manager that forwards calls to each plugin in its list, in list order. initAll passes the
 * context to each plugin's initialize, and dispatchEvent passes the event string to each plugin's
 * handleEvent.
 */
package app.lifecycle;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class PluginManager {
    public static final PluginManager INSTANCE = new PluginManager();
    public final ArrayList plugins = new ArrayList();

    public final void dispatchEvent(Context context, String event, boolean execute) {

        // The loop runs over an unmodifiable view, so it cannot remove plugins, and plugins are
        // visited in insertion order rather than by priority.
        Iterator iterator = Collections.unmodifiableCollection(this.plugins).iterator();
        while (iterator.hasNext()) {
            Plugin plugin = (Plugin)iterator.next();
            plugin.handleEvent(event);
        }
    }

    public final void initAll(Context context) {
        Iterator iterator = Collections.unmodifiableCollection(this.plugins).iterator();
        while (iterator.hasNext()) {
            Plugin plugin = (Plugin)iterator.next();
            plugin.initialize(context);
        }
    }
}
