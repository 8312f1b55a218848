/*
 * Holds an empty nested class named Placeholder and nothing else.
 */
package contact.model;

public final class ContactConstants {
    public static final class Placeholder {
    }
}
