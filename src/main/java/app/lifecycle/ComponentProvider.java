package app.lifecycle;

/**
 * Something that hands out a component of its module (PluginBase gives none by default).
 */
public interface ComponentProvider {
    Object getComponent();
}
