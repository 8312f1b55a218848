/*
 * Plugs startup work into the plugin lifecycle: it needs no initialization, and each call returns
 * a new HomeAdEventHandler as its component and a new StartupTask as its item.
 */
package app.startup;

import android.app.Application;

import app.homead.HomeAdEventHandler;
import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;

public final class StartupConfigProvider extends PluginBase {
    @Override
    public final void initialize(Application application) {
    }

    @Override
    public final Object getComponent() {
        return new HomeAdEventHandler();
    }

    @Override
    public final Plugin getItem() {
        return new StartupTask();
    }
}
