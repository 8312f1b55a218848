package coroutine

/**
 * Stored in a context under the single companion Key, so a context holds at most one interceptor.
 */
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object Key : CoroutineContext.Key2<ContinuationInterceptor>

    /**
     * Returns a wrapper around the [continuation].
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Lets the interceptor know that it is releasing an intercepted continuation.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
