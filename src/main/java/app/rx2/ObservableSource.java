/*
 * Empty generic marker interface with no methods; BaseObservable implements it.
 */
package app.rx2;

public interface ObservableSource<T> {
}
