/*
 * Pairs a Class with a name in two final fields set by the constructor.
 */
package contact.model;

public final class TypeBinding {
    public final Class type;
    public final String name;

    public TypeBinding(Class type, String name) {
        this.name = name;
        this.type = type;
    }
}
