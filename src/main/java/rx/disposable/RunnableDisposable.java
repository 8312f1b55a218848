/*
 * Wraps a Runnable that runs at most once, on first dispose; toString shows the flag and the
 * Runnable, or null afterwards.
 */
package rx.disposable;


public final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
