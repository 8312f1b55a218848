package rx.disposable;

import io.reactivex.rxjava3.internal.schedulers.i_2;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(i_2.c_2.a_2 value) {
        super(value);
    }

    @Override
    public String toString() {
        // After disposal the held value prints as "null".
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
