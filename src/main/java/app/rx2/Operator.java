package app.rx2;

import io.reactivex.rxjava3.core.Observable;

@FunctionalInterface
public interface Operator<Upstream, Downstream> {
    /**
     * Turns an Observable of Upstream into a Source emitting Downstream values.
     */
    Source<Downstream> apply(Observable<Upstream> downstream);
}
