/*
 * Empty abstract base implementing ObservableSource, adding no members of its own.
 */
package app.rx2;

public abstract class BaseObservable<T> implements ObservableSource<T> {
}
