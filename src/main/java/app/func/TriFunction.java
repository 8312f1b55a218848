/*
 * Function from two arguments to a result that may throw any Throwable.
 */
package app.func;

/**
 * 两个参数的Function
 */
@FunctionalInterface
public interface TriFunction<T1, T2, R> {

    R apply(T1 t1, T2 t2) throws Throwable;
}
