/*
 * Shared stateless callbacks for RxJava and Runnable slots. Three of them do nothing and one
 * reports errors, so callers can pass these instances instead of building new ones.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.func.ThrowingConsumer;

public final class Empty {
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    /**
     * Unlike the other constants, this one is not a no-op: it forwards the error to RxJavaPlugins.onError.
     */
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    /** Empty consumer that does nothing. */
    public static final class EmptyConsumer implements ThrowingConsumer<Object> {
        @Override
        public final void accept(Object obj) {};

        @Override
        public final String toString()
        {
            // The fixed name makes this instance recognisable when it is logged or printed.
            return "EmptyConsumer";
        }
    }

    /**
     * Reports a Throwable that had no handler, wrapped in an
     * OnErrorNotImplementedException.
     */
    public static final class ErrorConsumer implements ThrowingConsumer {
        @Override
        public final void accept(Object value) throws Throwable {
            // The raw ThrowingConsumer accepts any Object, so a value that is not a Throwable
            // fails this cast with ClassCastException.
            Throwable error = (Throwable) value;
            // RxJavaPlugins.onError goes to any installed error handler. With none installed, it
            // prints the error and hands it to the thread's uncaught-exception handler.
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    }

    public static final class EmptyAction implements Action {
        @Override
        public final void run()
        {
            // empty
        }

        @Override
        public final String toString()
        {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements java.lang.Runnable {
        @Override
        public final void run()
        {
            // empty
        }

        @Override
        public final String toString()
        {
            return "EmptyRunnable";
        }
    }
}
