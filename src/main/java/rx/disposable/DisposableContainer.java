/*
 * Contract for putting Disposables into a container and taking them out; in CompositeDisposable,
 * delete also disposes.
 */
package rx.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
