/*
 * A Disposable whose state is the held reference: non-null means active, null means disposed.
 */
package rx.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        super(value);
    }

    @Override
    public final void dispose() {
        Runnable runnable;
        // getAndSet(null) lets exactly one caller take the value and run it, so cleanup happens at
        // most once even under concurrent calls.
        if (get() != null && (runnable = (Runnable) getAndSet(null)) != null) {
            runnable.run();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
