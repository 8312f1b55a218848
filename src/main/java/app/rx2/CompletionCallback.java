/*
 * Two-method callback: one for completion, one named dispose, with no error path.
 */
package app.rx2;

public interface CompletionCallback<T> {

    void onComplete();

    void dispose();
}
