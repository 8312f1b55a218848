/*
 * Supplies a boolean result, and get may throw any Throwable.
 */
package app.func;

@FunctionalInterface
public interface ThrowingBooleanSupplier<T> {

    boolean get() throws Throwable;
}
