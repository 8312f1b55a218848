/*
 * Reports a typed value on success or on failure.
 */
package app.garsarex.bridge;

public interface ResultCallback<T> {
    void onFail(T t);

    void onSuccess(T t);
}
