package app.func;

/**
 * Like java.util.function.Consumer, but accept may throw any Throwable.
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {


    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws Throwable;

}
