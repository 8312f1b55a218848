/*
 * Supplies PendingIntentCleaner as its plugin. It does no work at application start and exposes no
 * component.
 */
package app.startup2;

import android.app.Application;

import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;

public final class StartupModule extends PluginBase {

    @Override
    public final void initialize(Application application) {
    }

    @Override
    public final Plugin getItem() {
        // A new cleaner is created on each call.
        return new PendingIntentCleaner();
    }

    @Override
    public final Object getComponent() {
        return null;
    }
}
