package rxjava.scheduler;

import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.h_2;
import io.reactivex.rxjava3.internal.schedulers.i_2;

import java.util.Objects;

/**
 * Creates the shared scheduler instances once, when the class is loaded.
 */
public final class SchedulersHolder {

    /**
     * Only the single and io schedulers are kept. The new-thread and computation instances are
     * only checked for null.
     */
    public static final io.reactivex.rxjava3.internal.schedulers.b_2 singleScheduler;
    public static final io.reactivex.rxjava3.internal.schedulers.d_2 ioScheduler;

    static {
        // Any Throwable from building or checking a scheduler goes to a_2.b, and its result is
        // thrown, failing class initialization.
        try {
            // Reading each holder's DEFAULT initializes that holder, so the schedulers are built
            // in this order: new-thread, single, io, then computation.
            Objects.requireNonNull(NewThreadHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(ex);
        }

        io.reactivex.rxjava3.internal.schedulers.b_2 single;
        try {
            single = SingleHolder.DEFAULT;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(ex);
        }
        singleScheduler = single;

        io.reactivex.rxjava3.internal.schedulers.d_2 ioSched;
        try {
            ioSched = IoHolder.DEFAULT;
            Objects.requireNonNull(ioSched, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(ex);
        }
        ioScheduler = ioSched;

        // Read only to initialize the scheduler class.
        int value = i_2.c;

        try {
            Objects.requireNonNull(ComputationHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(ex);
        }
    }

    /**
     * The JVM runs each holder's initializer once, even when threads touch it concurrently.
     */
    public static final class NewThreadHolder {
        public static final h_2 DEFAULT = new h_2();
    }

    public static final class ComputationHolder {
        public static final e_2 DEFAULT = new e_2();
    }

    public static final class SingleHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.b_2 DEFAULT = new io.reactivex.rxjava3.internal.schedulers.b_2();
    }

    public static final class IoHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.d_2 DEFAULT = new io.reactivex.rxjava3.internal.schedulers.d_2();
    }
}
