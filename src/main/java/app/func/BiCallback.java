/*
 * Callback taking two arguments that may throw any Throwable, including checked exceptions.
 */
package app.func;

/**
 * 两个参数的回调
 */
@FunctionalInterface
public interface BiCallback<T1, T2> {

    void onCallback(T1 t1, T2 t2) throws Throwable;
}
