package rx.disposable;

import io.reactivex.rxjava3.internal.schedulers.i_2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(i_2.c_2.a_2 value) {
        // A null initial value makes the instance count as already disposed.
        super((T) value);
    }

    @Override
    public final void dispose() {
        Runnable runnable;
        // getAndSet(null) lets only one of several concurrent callers run the action.
        if (get() != null && (runnable = (Runnable) getAndSet(null)) != null) {
            runnable.run();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
