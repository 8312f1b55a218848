/*
 * Models a context as a set of key-indexed elements, with helpers for looking up and removing one
 * element and a plus that folds one context's elements onto another. Each merge removes any
 * existing element with the same key and then appends the new one. A ContinuationInterceptor is
 * moved to the outermost right position, so it stays last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.EmptyCoroutineContext

interface CoroutineContext {
    operator fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E?

    fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R

    operator fun plus(context: CoroutineContext): CoroutineContext

    fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext

    interface Key2<E : Element>

    interface Element : CoroutineContext {
        object ElementOps {
            fun <E: Element> getElement(element: Element, key: Key2<E>): E? =
                if (element.key == key) element as E else null

            fun minusKeyOf(element: Element, key: Key2<*>): CoroutineContext =
                if (element.key == key) EmptyCoroutineContext else element
        }

        val key: Key2<*>
    }

    object CoroutineContextOps {
        object PlusFold: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
            override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
                // Dropping the same key first makes the newer element replace the older one, e.g.
                // acc = A plus element A' with A's key gives just A'.
                val removed = acc.minusKey(element.key)
                if (removed == EmptyCoroutineContext) return element
                // keep the interceptor last in the context
                val interceptor = removed[ContinuationInterceptor]
                return if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left == EmptyCoroutineContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }

        fun plusContexts(left: CoroutineContext, context: CoroutineContext): CoroutineContext {
            if (context == EmptyCoroutineContext) return left
            return context.fold(left, PlusFold)
        }
    }
}
