/*
 * Callback that receives a suspended computation's Result, plus the context it runs in.
 */
package coroutine

public interface Continuation<in T> {

    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
