/*
 * Holds coroutine and logging helpers. createChannel maps a capacity code and overflow policy onto
 * a concrete Channel. The context extensions cancel or check the context's Job, and
 * handleUncaughtException tries the context's handler before the library's global one. Every log
 * function is gated by the shared logger's enabled flag and level.
 */
@file:JvmName("CoroutineHelper")

package app.util

import android.util.Log
import app.analytics.log.AnalyticsLogger
import app.file.AppRegistry
import app.garsarex.core.GarsarexLauncher
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BufferOverflow

val logger = AnalyticsLogger()

/**
 * Capacities -2, -1, 0 and Int.MAX_VALUE get special handling, and any other value is the buffer
 * size. A dropping policy needs at least one slot, so -2 and 0 fall back to a one-element buffer
 * then.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> =
    when (capacity) {
        -2 -> {
            val c = Channel.CHANNEL_DEFAULT_CAPACITY
            Channel<E>(if (onBufferOverflow == BufferOverflow.SUSPEND) c else 1, onBufferOverflow)
        }
        -1 -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            Channel<E>(Channel.CONFLATED)
        }
        0 -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                Channel<E>(Channel.RENDEZVOUS) else
                Channel<E>(1, onBufferOverflow)
        }
        Int.MAX_VALUE -> Channel<E>(Channel.UNLIMITED)
        else -> {
            // createChannel(1, DROP_OLDEST) returns Channel(CONFLATED), and other capacities pass
            // through unchanged.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                Channel<E>(Channel.CONFLATED) else
                Channel<E>(capacity, onBufferOverflow)
        }
    }

/**
 * 调试模式判断
 */
fun getDebugMode(): Boolean {
    // Either the launcher registered for the app context's class or the settings flag can enable
    // debug. Any exception yields false and logs only its class name.
    return try {
        val appContext = GarsarexLauncher.currentInstance.appContext
        val launcher = AppRegistry.appLaunchers[appContext.javaClass.name]
        val isCtrlDebug = launcher?.isDebugMode() ?: false
        val isCodeDebug = GarsarexLauncher.currentInstance.settings.enableDebug
        isCtrlDebug || isCodeDebug
    } catch (error: java.lang.Exception) {
        Log.e("getDebugMode", error.javaClass.simpleName)
        false
    }
}

/**
 * Cancels the job of this context, if there is one.
 */
fun CoroutineContext.cancelJob(cause: CancellationException?) {
    this[Job]?.cancel(cause)
}

/**
 * Identical references, two nulls included, compare equal, and null orders before any non-null
 * value.
 */
fun <T : Comparable<T>> T?.compareNullable(other: T?): Int {
    if (this === other) return 0
    if (this == null) return -1
    if (other == null) return 1

    return this.compareTo(other)
}

fun <T> toFailure(exception: Throwable): Result<T> = Result.failure(exception)

@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.ensureActive() {
    // A context without a Job never throws.
    this[Job]?.let { if (!it.isActive) throw it.getCancellationException() }
}

fun logDebug(tag: String?, message: String?) {
    // Unlike the other levels, the debug path does not skip a null message.
    if (logger.enabled && Log.DEBUG >= logger.logLevel) AnalyticsLogger.log(Log.DEBUG, tag, message)
}

fun logInfoFormat(tag: String?, message: String?, vararg args: Any?) {
    if (logger.enabled && Log.INFO >= logger.logLevel && message != null) {
        AnalyticsLogger.log(Log.INFO, tag, String.format(message, *args))
    }
}

fun logInfo(tag: String?, message: String?) {
    if (logger.enabled && Log.INFO >= logger.logLevel && message != null) AnalyticsLogger.log(Log.INFO, tag, message)
}

fun logWarn(tag: String?, message: String?) {
    if (logger.enabled && Log.WARN >= logger.logLevel && message != null) AnalyticsLogger.log(Log.WARN, tag, message)
}

fun logError(tag: String?, message: String?) {
    if (logger.enabled && Log.ERROR >= logger.logLevel && message != null) AnalyticsLogger.log(Log.ERROR, tag, message)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    try {
        // A handler present in the context ends processing. If that handler throws, both
        // exceptions reach the global handler wrapped as one.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, handlerException(exception, t))
        return
    }
    kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception)
}

/**
 * Wraps an exception thrown by the handler, keeping the original one as suppressed.
 */
private fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    // Returning the same instance avoids addSuppressed on itself, which Throwable rejects with
    // IllegalArgumentException.
    if (originalException === thrownException) return originalException
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        addSuppressed(originalException)
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Any?.throwOnFailure() {
    // Only a failed Result throws its exception, and any other value is ignored.
    if (this is Result.Failure) throw this.exception
}
