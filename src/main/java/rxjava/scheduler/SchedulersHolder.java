/*
 * Builds the shared RxJava schedulers during class initialization, in the order new-thread,
 * single, I/O, trampoline, computation, keeping only the single and I/O instances in fields. Each
 * default lives in its own nested holder class, so it is created the first time its DEFAULT field
 * is read, which here happens inside the static block. A null result or any failure aborts class
 * initialization, and by Java's rules later uses of the class then fail as well.
 */
package rxjava.scheduler;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

/**
 * Creates the shared scheduler instances once, when the class is loaded.
 */
public final class SchedulersHolder {

    public static final SingleScheduler singleScheduler;
    public static final IoScheduler ioScheduler;

    static {
        // Any Throwable from building or checking a scheduler goes to ExceptionHelper.wrapOrThrow, and its result is
        // thrown, failing class initialization.
        try {
            Objects.requireNonNull(NewThreadHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        SingleScheduler single;
        try {
            // Reading SingleHolder.DEFAULT is what constructs the SingleScheduler.
            single = SingleHolder.DEFAULT;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        singleScheduler = single;

        IoScheduler ioSched;
        try {
            ioSched = IoHolder.DEFAULT;
            Objects.requireNonNull(ioSched, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        ioScheduler = ioSched;

        // Read only to initialize the scheduler class.
        TrampolineScheduler value = TrampolineScheduler.instance();

        try {
            // The computation scheduler is checked but not stored; this read still creates it.
            Objects.requireNonNull(ComputationHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static final class NewThreadHolder {
        /**
         * Java's class-initialization guarantees give one instance per holder without explicit
         * locking.
         */
        public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler DEFAULT = new ComputationScheduler();
    }

    public static final class SingleHolder {
        public static final SingleScheduler DEFAULT = new SingleScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler DEFAULT = new IoScheduler();
    }
}
