/*
 * Plugin factory whose getItem returns a fresh TypedPlugin, built with 1, on every call.
 */
package app.config.factory;

import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;
import app.plugins.TypedPlugin;

public final class ProviderFactory extends PluginBase {
    @Override
    public Plugin getItem() {
        return new TypedPlugin(1);
    }
}
