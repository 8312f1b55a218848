package common;

/**
 * Posted to the main looper at start-up: from then on an exception thrown by a main-thread task
 * goes to the app's handler, and to the previous default handler, instead of passing unseen.
 */
public final class MainThreadCrashGuard implements Runnable {
    private final Thread.UncaughtExceptionHandler previous;
    private final Thread.UncaughtExceptionHandler handler;

    public MainThreadCrashGuard(Thread.UncaughtExceptionHandler previous, Thread.UncaughtExceptionHandler handler) {
        this.previous = previous;
        this.handler = handler;
    }

    @Override
    public void run() {
        Thread main = Thread.currentThread();
        main.setUncaughtExceptionHandler(new ChainedExceptionHandler(previous, handler));
    }
}
