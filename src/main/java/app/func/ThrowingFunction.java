package app.func;

/**
 * 可以抛出异常的 {@link java.util.function.Function}
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {

    /**
     * 有一个输入参数和一个返回值的方法
     */
    R apply(T origin) throws Throwable;
}
