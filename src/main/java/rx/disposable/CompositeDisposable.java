/*
 * Holds Disposables and disposes them together. Members live in a lazily created OpenHashSet
 * guarded by synchronized(this). The volatile disposed flag is read before the lock and again
 * inside it, so the already-disposed path skips locking. Once dispose runs, the set is detached
 * and disposed outside the lock. After that, add disposes its argument at once, and remove and
 * delete return false.
 */
package rx.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    public OpenHashSet<Disposable> resources;

    public volatile boolean disposed;

    /**
     * Disposes every element and collects non-fatal errors, so one failure does not stop the rest.
     * One error is rethrown through wrapOrThrow; two or more become a CompositeException.
     */
    public static void disposeAll(OpenHashSet set) {
        if (set == null) {
            return;
        }
        List list = null;
        for (Object obj : set.keys()) {
            // The instanceof test also passes over null entries.
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable error) {
                    // Fatal errors are rethrown at once, leaving later entries undisposed.
                    Exceptions.throwIfFatal(error);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(error);
                }
            }
        }
        if (list == null) {
            return;
        }
        if (list.size() == 1) {
            throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
        }
        throw new CompositeException(list);
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                // Checked again under the lock because dispose may have run in between; otherwise
                // the disposable could land in a detached set and never be disposed.
                if (!disposed) {
                    OpenHashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached once the container is disposed: the newcomer is disposed immediately and false
        // is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Disposes only what was actually held here, so a foreign disposable is left untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = resources;
            if (set != null) {
                // The set finds the entry by its mixed hash and linear probing, and removes it.
                boolean found = set.remove(disposable);
                if (found) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Only one caller gets to flip the flag and take the set. The elements are then
            // disposed after the lock is released, so their dispose code never runs while this
            // monitor is held.
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
