/*
 * Functional interface for a source that pushes values of T to a Subscriber of T or a supertype.
 */
package app.rx2;

@FunctionalInterface
public interface Source<T> {

    /**
     * 订阅
     */
    void subscribe(Subscriber<? super T> subscriber);
}
