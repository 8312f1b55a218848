/*
 * Non-generic callback contract for subscription, completion and error, with no item delivery.
 */
package app.rx2;

import io.reactivex.rxjava3.disposables.Disposable;
public interface Observer2 {

    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable ex);
}
