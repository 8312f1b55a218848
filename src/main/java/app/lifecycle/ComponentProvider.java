package app.lifecycle;

/**
 * Something that offers a component of its own; {@link ComponentHolder} collects the
 * components of the registered providers.
 */
public interface ComponentProvider {

    Object getComponent();
}
