package app.util3

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import logging.Logger2
import toast.ToastUtils2
import config.AppConfig2
import app.util5.clearSecondsAndMillis
import app.util5.parseCompactCalendar
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.huawei.ethiopia.transaction.R
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicLong
import okhttp3.internal.toLongOrDefault

object CommonUtils {

    var lastClickTime: Long = 0

    var clickState = -1

    /**
     * Returns true when called again less than one second after the last accepted call.
     */
    @JvmStatic
    fun isFastRepeat(): Boolean {
        val time = System.currentTimeMillis()
        val lastTime = lastClickTime
        val state = clickState
        // clickState is always reset to -1 below, so only the time matters. The first call
        // (lastClickTime 0) always passes. A rejected call leaves lastClickTime alone, so with an
        // accepted call at 5000 ms, a call at 5900 is rejected and a call at 6100 is accepted.
        if (state == -1 && lastTime > 0 && time - lastTime < 1000L) {
            return true
        }
        lastClickTime = time
        clickState = -1
        return false
    }

    /**
     * Validates the time range of a transaction query.
     *
     * @param timeStart The starting time of the query.
     * @param timeEnd   The ending time of the query.
     * @return {@code true} if the time range is within the allowed limit based on the user's role and configuration,
     *         {@code false} otherwise.
     */
    fun isValidDateRange(timeStart: String, timeEnd: String): Boolean {
        // An unparsable start counts as 0 and an unparsable end as 1, so this check passes when
        // either fails to parse. Both strings must use the same compact format for the numeric
        // order to match time order.
        if (timeStart.toLongOrDefault(0) > timeEnd.toLongOrDefault(1)) {
            ToastUtils2.show(R.string.the_end_date_must_be_greater_than_the_start_date, Toast.LENGTH_LONG)
            return false
        }

        val startCalendar = timeStart.parseCompactCalendar()
        // Seconds and millis are cleared on both ends, so the limits below compare whole minutes.
        clearSecondsAndMillis(startCalendar)
        val startTime = startCalendar.time.time
        val endCalendar = timeEnd.parseCompactCalendar()
        clearSecondsAndMillis(endCalendar)
        val endTime = endCalendar.time.time

        // Continue using time range based on role
        if (AppConfig2.isPrivilegedUser() ||
            TextUtils.equals(
                "super_agent",
                AppConfig2.userCache.currentUser.role
            )
        ) {
            // The time range for these roles should not exceed 7 days
            if (endTime - startTime > 604800000L) {
                // 604800000 ms is 7 × 86400000. A range of exactly seven days still passes because
                // the test is strict.
                ToastUtils2.show(R.string.dear_customer_seven_day_queries_are_currently_not_supported, Toast.LENGTH_LONG)
                return false
            }
        } else {
            // The time range for other roles should not exceed 1 day
            if (endTime - startTime > 86400000L) {
                // 86400000 ms is 24 hours. A range of exactly one day still passes.
                ToastUtils2.show(R.string.dear_customer_cross_day_queries_are_currently_not_supported, Toast.LENGTH_LONG)
                return false
            }
        }
        return true
    }

    /**
     * Appends 00:00:00 or 23:59:59, giving the first or last second of the given day.
     */
    @JvmStatic
    fun toDayBound(date: String, start: Boolean) = if (start) {
        "$date 00:00:00"
    } else {
        "$date 23:59:59"
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    @JvmStatic
    fun getApplication(): Application? {
        // Only a non-null result is cached. A failed or null lookup is retried on the next call.
        // Exceptions other than the four caught here propagate.
        if (application == null) {
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val method = activityThread.getMethod("currentApplication")
                application = method.invoke(null) as Application?
            } catch (e: IllegalAccessException) {
                Logger2.e(e.message)
            } catch (e: InvocationTargetException) {
                Logger2.e(e.message)
            } catch (e: NoSuchMethodException) {
                Logger2.e(e.message)
            } catch (e: ClassNotFoundException) {
                Logger2.e(e.message)
            }
        }
        return application
    }

    /**
     * min defaults to 1, so a property value of 0 or below throws unless a lower min is passed.
     */
    fun getIntProperty(
        name: String,
        default: Int,
        min: Int = 1,
        max: Int = Int.MAX_VALUE
    ): Int {
        return getLongProperty(
            default.toLong(),
            min.toLong(),
            max.toLong(),
            name
        ).toInt()
    }

    fun getLongProperty(
        default: Long,
        min: Long,
        max: Long,
        name: String
    ): Long {
        // A missing or inaccessible property returns default, which is not checked against
        // min..max.
        val value = safeGetProperty(name) ?: return default
        // A present but non-numeric value throws IllegalStateException instead of falling back to
        // default.
        val result = value.toLongOrNull()
            ?: error("System property '$name' has unrecognized value '$value'")
        // Both bounds are inclusive.
        if (result !in min..max) {
            error("System property '$name' should be in range $min..$max, but is '$result'")
        }
        return result
    }

    /**
     * Returns the value of the system property, or null when access to it is denied.
     */
    @SuppressLint("PrivateApi")
    private fun safeGetProperty(name: String): String? {
        return try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
    }

    @JvmField
    var application: Application? = null

    /**
     * Security category names
     */
    const val CATEGORY_I_NAME = "qTESLA-p-I"
    const val CATEGORY_III_NAME = "qTESLA-p-III"

    /**
     * Returns the qTESLA parameter set name of the given security category.
     */
    fun securityCategoryName(category: Int): String {
        // Only categories 5 and 6 are mapped; any other value throws.
        return when (category) {
            5 -> CATEGORY_I_NAME
            6 -> CATEGORY_III_NAME
            else -> throw IllegalArgumentException("unknown security category: $category")
        }
    }

    fun emptyList(): List<Any?> {
        return kotlin.collections.emptyList()
    }

    fun listOfElements(vararg elements: Any?): List<Any?> {
        // With no elements the shared empty list is returned. Otherwise the list is backed by the
        // vararg array.
        return if (elements.size > 0) elements.asList() else emptyList()
    }

    fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> {
        // Always returns a new mutable list, even when no elements are given.
        return if (elements.isEmpty()) ArrayList<Any?>() else ArrayList(elements.asList())
    }

    fun singletonListOf(element: Any?): List<Any?> {
        return java.util.Collections.singletonList(element)
    }

    /**
     * Gives -1 for an empty list.
     */
    fun List<*>.lastIndex(): Int = this.size - 1

    /**
     * Once the value reaches Long.MAX_VALUE it stays there. The compare-and-set is retried until
     * no concurrent update intervenes.
     */
    fun AtomicLong.addCapped(x: Long) {
        while (true) {
            val cur = get()
            if (cur == Long.MAX_VALUE) {
                break
            }
            val upd = saturatedAdd(cur, x)
            if (compareAndSet(cur, upd)) {
                break
            }
        }
    }

    fun AtomicLong.subtractCapped(x: Long) {
        while (true) {
            val cur = get()
            if (cur == Long.MAX_VALUE) {
                break
            }
            // A result below zero is reported to RxJavaPlugins.onError and clamped to 0 rather than thrown.
            var upd = cur - x
            if (upd < 0L) {
                RxJavaPlugins.onError(IllegalStateException("More produced than requested: $upd"))
                upd = 0L
            }
            if (compareAndSet(cur, upd)) {
                break
            }
        }
    }

    /**
     * Overflow wraps to a negative sum, which is replaced by Long.MAX_VALUE. For example,
     * (Long.MAX_VALUE - 1) + 5 gives Long.MAX_VALUE.
     */
    fun saturatedAdd(a: Long, b: Long): Long =
        ((a) + b).takeIf { it >= 0 } ?: Long.MAX_VALUE

    fun throwIndexOverflow() {
        // Never returns normally.
        throw ArithmeticException("Index overflow has happened.")
    }
}
