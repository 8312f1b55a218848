package app.rx2;

@FunctionalInterface
public interface Operator<Upstream, Downstream> {
    /**
     * Turns an ApiCall of Upstream into a Source emitting Downstream values.
     */
    Source<Downstream> apply(ApiCall<Upstream> downstream);
}
