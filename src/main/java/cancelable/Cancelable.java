/*
 * Contract for work that can be stopped by calling cancel.
 */
package cancelable;

public interface Cancelable<TResult> {
    void cancel();
}
