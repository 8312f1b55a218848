/*
 * Callback contract for subscription, completion and error, with no method for items.
 */
package app.rx2;

import io.reactivex.rxjava3.disposables.Disposable;
public interface CompleteErrorObserver<T> {

    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable ex);
}
