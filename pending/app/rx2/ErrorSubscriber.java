package app.rx2;

import rx.disposable.Disposable;

/**
 * Handles only subscription and errors, with no item or completion callback.
 */
public interface ErrorSubscriber<T> {

    void onSubscribe(Disposable d);

    void onError(Throwable ex);
}
