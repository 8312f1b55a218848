/*
 * Base provider whose default methods return null or do nothing, for subclasses to override as
 * needed. register adds a plugin to the static registry only once, using equals to skip
 * duplicates.
 */
package app.lifecycle;

import android.app.Application;

import java.util.ArrayList;

public abstract class PluginBase implements ComponentProvider {
    public static final ArrayList registry = new ArrayList();

    public Plugin getItem() {
        return null;
    }

    public void initialize(Application application) {
    }

    @Override
    public Object getComponent() {
        return null;
    }

    public static void register(PluginBase plugin) {
        if (registry.contains(plugin)) {
            return;
        }
        registry.add(plugin);
    }
}
