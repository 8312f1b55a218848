package common;

/**
 * Default uncaught-exception handler of the process: the app's own handler sees every uncaught
 * exception first, then the handler that was the default before start-up (which ends the process).
 */
public final class ChainedExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final Thread.UncaughtExceptionHandler handler;

    public ChainedExceptionHandler(Thread.UncaughtExceptionHandler previous, Thread.UncaughtExceptionHandler handler) {
        this.previous = previous;
        this.handler = handler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (handler != null) {
            handler.uncaughtException(t, e);
        }
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
