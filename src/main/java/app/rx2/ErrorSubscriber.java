/*
 * Callback contract receiving a Disposable on subscribe, and an error, with no completion.
 */
package app.rx2;

import io.reactivex.rxjava3.disposables.Disposable;
public interface ErrorSubscriber<T> {

    void onSubscribe(Disposable d);

    void onError(Throwable ex);
}
