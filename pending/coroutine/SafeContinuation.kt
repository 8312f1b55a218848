/*
 * Bridges a suspending call and its caller. Whichever of getOrThrow and resumeWith runs first
 * decides, through one atomically updated result field, whether the value is returned
 * synchronously or passed later to the delegate continuation. The field starts UNDECIDED, then
 * holds either the stored value or COROUTINE_SUSPENDED, which later becomes RESUMED. A second
 * resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import coroutinejvm.CoroutineStackFrame
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.CoroutineSingletons

internal class SafeContinuation<in T> : Continuation<T>, CoroutineStackFrame {
    companion object {
        /**
         * Field updater over result, allowing compareAndSet without a separate atomic object.
         */
        private val RESULT: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SafeContinuation::class.java, Any::class.java, "result")
    }

    private val delegate: Continuation<T>

    @Volatile
    private var result: Any? = CoroutineSingletons.UNDECIDED

    public override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    public override val context: CoroutineContext
        get() = delegate.context

    public constructor(delegate: Continuation<T>) {
        this.delegate = delegate
    }

    fun getOrThrow(): Any? {
        var result = this.result // atomic read
        if (result == CoroutineSingletons.UNDECIDED) {
            // Nothing has resumed yet: mark the call suspended so a later resumeWith forwards to
            // the delegate.
            if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) return CoroutineSingletons.COROUTINE_SUSPENDED
            // The CAS lost to a concurrent resumeWith, so the value is now stored here.
            result = this.result // reread volatile var
        }
        return when {
            result === CoroutineSingletons.RESUMED -> CoroutineSingletons.COROUTINE_SUSPENDED // already called continuation, indicate COROUTINE_SUSPENDED upstream
            result is Result.Failure -> throw result.exception
            else -> result // either COROUTINE_SUSPENDED or data
        }
    }

    override fun resumeWith(value: Result<T>) {
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            when {
                // Resumed before getOrThrow: store the raw value, a Result.Failure for errors, for
                // getOrThrow to return or throw.
                cur == CoroutineSingletons.UNDECIDED -> if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, value.value)) return
                cur == CoroutineSingletons.COROUTINE_SUSPENDED -> if (RESULT.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(value)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"
}
