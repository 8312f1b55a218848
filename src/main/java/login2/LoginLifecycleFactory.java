/*
 * Supplies a fresh LoginLifecycle each time getItem is called.
 */
package login2;

import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;

public final class LoginLifecycleFactory extends PluginBase {

    @Override
    public Plugin getItem() {
        return new LoginLifecycle();
    }
}
