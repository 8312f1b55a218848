/*
 * Holds a shared boxed false constant for code that needs a Boolean object.
 */
package app.constants;

public final class DefaultFlags {
    public static final Boolean defaultFalse = false;
}
