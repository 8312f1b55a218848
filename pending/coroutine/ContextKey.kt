/*
 * Typed context key that keeps a cast function and a base key.
 */
package coroutine

abstract class ContextKey<B: CoroutineContext.Element, E: B> (
    baseKey: CoroutineContext.Key2<B>,
    safeCast: (CoroutineContext.Element) -> E?
):  CoroutineContext.Key2<E> {
    internal val safeCast: (CoroutineContext.Element) -> E? = safeCast
    /**
     * Chains of nested ContextKey bases collapse to the root base key.
     */
    internal val baseKey: CoroutineContext.Key2<*> = if (baseKey is ContextKey<*,*>) baseKey.baseKey else baseKey
}
