package module;

import app.lifecycle.PluginBase;

/**
 * Module entry registered at start-up; it keeps PluginBase's defaults (no start-up work, no plugin).
 */
public final class ModulePlugin extends PluginBase {
}
