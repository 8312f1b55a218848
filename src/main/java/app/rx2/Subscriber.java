/*
 * Observer contract with callbacks for the subscription handle, each item, completion and error.
 */
package app.rx2;

import io.reactivex.rxjava3.disposables.Disposable;
public interface Subscriber<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onComplete();

    void onError(Throwable ex);
}
