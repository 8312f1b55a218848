/*
 * Lets one element act as a complete context: folding visits it once, lookup and removal compare
 * only its own key, and plus defers to the shared merge.
 */
package coroutine

abstract class AbstractContextElement(override val key: CoroutineContext.Key2<*>) : CoroutineContext.Element {
    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation.invoke(initial, this as CoroutineContext.Element)

    public override operator fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? =
        CoroutineContext.Element.ElementOps.getElement(this as CoroutineContext.Element, key)

    public override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext =
        CoroutineContext.Element.ElementOps.minusKeyOf(this as CoroutineContext.Element, key)

    /**
     * Elements of context that share this element's key replace it in the result.
     */
    public override operator fun plus(context: CoroutineContext): CoroutineContext =
        CoroutineContext.CoroutineContextOps.plusContexts(this as CoroutineContext.Element, context)
}
