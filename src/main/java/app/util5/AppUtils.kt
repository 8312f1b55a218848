package app.util5

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import logging.Logger2
import app.route.Router
import com.blankj.utilcode.util.Utils
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity
import com.huawei.ethiopia.componentlib.service.ServerTimeService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Message for an empty random range.
 *
 * @param from the lower bound (inclusive).
 * @param until the upper bound (exclusive).
 */
fun emptyRangeMessage(
    from: Number,
    until: Number
): String {
    // The bracket notation marks from as included and until as excluded, so from 5 and until 5
    // gives "[5, 5)", a range with no values.
    return "Random range is empty: [$from, $until)."
}

/**
 * 检查是否有应用程序可以处理指定的Intent
 *
 * @param intent 要检查的Intent
 * @return 如果没有应用程序可以处理该Intent则返回true，否则返回false
 */
fun hasNoActivity(intent: Intent): Boolean {
    val context = Utils.getApp()

    // 使用PackageManager查询可以处理该Intent的应用程序
    val packageManager = context.packageManager
    // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the ones an
    // implicit startActivity can reach. A true result means starting this intent would throw
    // ActivityNotFoundException.
    return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()
}

/**
 * 为无参挂起函数创建未拦截的协程
 */
fun <R> (suspend () -> R).createCoroutine(
    completion: Continuation<R>
): Continuation<Unit> {
    // The returned continuation is not intercepted. Resuming it with Unit runs the body on the
    // resuming thread, skipping the dispatcher. Each call builds a new coroutine.
    return createCoroutineUnintercepted(completion)
}

/**
 * 为带接收者的挂起函数创建未拦截的协程
 */
fun <T, R> (suspend T.() -> R).createCoroutine2(
    value: T,
    completion: Continuation<R>
): Continuation<Unit> {
    // This is the same as createCoroutine, except that value is bound as the receiver of the
    // suspend block.
    return createCoroutineUnintercepted(value, completion)
}

/**
 * 函数说明 获取时间对象 注意时区 东三
 */
fun getGmtPlus3Calendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"))

/**
 * 打开应用的系统设置页面
 *
 * 函数用于跳转到应用的系统设置界面，可以在该界面中管理应用的权限和其他设置。
 *
 * @param activity 当前的Activity，用于启动设置页面
 */
fun openAppSettings(activity: WebViewActivity) {
    // 创建一个新的Intent，用于启动应用的设置页面
    val intent = Intent()

    // 设置Intent的标志位为FLAG_ACTIVITY_NEW_TASK，表示在新的任务中启动该Activity
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // 设置Intent的Action为ACTION_APPLICATION_DETAILS_SETTINGS，这是用于打开应用详细设置页面的动作
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

    // 设置Intent的Data为当前应用的包名，这样系统才能知道打开哪个应用的设置页面
    val uri = Uri.fromParts("package", activity.packageName, null)
    intent.data = uri

    // 尝试启动设置页面
    try {
        // 启动应用的设置页面
        activity.startActivity(intent)
    } catch (e: Exception) {
        // 启动失败时捕获异常并记录错误信息
        Logger2.logWithTag("PermissionSettingUtils", e.toString())
    }
}

/**
 * Obtains the intercepted continuation, or this continuation itself
 * when it is not a ContinuationImpl.
 */
inline val <T> Continuation<T>.intercepted: Continuation<T>
    get() = intercepted()

/**
 * 将Calendar对象设置为服务器时间当天的开始时间
 *
 * @param calendar 需要重置的Calendar对象
 */
fun resetToStartOfDay(calendar: Calendar) {
    if (TextUtils.equals("start", "start")) {
        calendar.time = Router.getProvider(ServerTimeService::class.java).serverTime
        // The server instant is set first, and then the fields are cleared in the calendar's own
        // time zone. A calendar from getGmtPlus3Calendar therefore ends at midnight GMT+3, not
        // UTC.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
    }
    // Clearing milliseconds as well makes the result exactly the start of the day, so equal days
    // compare equal.
    calendar[Calendar.MILLISECOND] = 0
}
/**
 * 从系统服务中获取服务器时间，并设置为给定的Calendar对象的时间。
 *
 * @param calendar 待设置时间的Calendar对象。
 */
fun syncToServerTime(calendar: Calendar) {
    // 通过Router获取ServerTimeService实例，获取服务器时间，并设置给定Calendar对象
    calendar.time = Router.getProvider(ServerTimeService::class.java).serverTime
    // 将毫秒值设置为0
    calendar[Calendar.MILLISECOND] = 0
}
/**
 * 清除时间对象的秒和毫秒部分。
 *
 * @param calendar 需要处理的Calendar对象，调用此方法后，Calendar对象的秒和毫秒将被设置为0。
 */
fun clearSecondsAndMillis(calendar: Calendar) {
    // This truncates to the minute, so 10:15:42.300 becomes 10:15:00.000.
    calendar[Calendar.SECOND] = 0 // 秒设置为0
    calendar[Calendar.MILLISECOND] = 0 // 毫秒设置为0
}
/**
 * 同步服务器时间，并清除时间对象中的秒和毫秒部分。
 *
 * @param calendar 待处理的Calendar对象，用于表示时间。
 */
fun syncToServerTimeClearSeconds(calendar: Calendar) {
    // 通过Router获取ServerTimeService实例，并设置Calendar对象的时间为服务器时间
    calendar.time = Router.getProvider(ServerTimeService::class.java).serverTime
    // 将秒部分设置为0
    calendar[Calendar.SECOND] = 0
    // 将毫秒部分设置为0
    calendar[Calendar.MILLISECOND] = 0
}

/**
 * 解析紧凑格式的时间字符串为Calendar对象
 *
 * @receiver 待解析的时间字符串，格式为"yyyyMMddHHmm"
 * @return 解析后的Calendar对象
 */
fun String.parseCompactCalendar(): Calendar {
    val s = this
    // A new SimpleDateFormat is built on every call because instances are not thread-safe. The 12
    // digits are read as GMT+3 wall time, matching the returned calendar's zone.
    return SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT+03:00")
    }.run {
        val date = try {
            parse(s)
        } catch (e: Exception) {
            Logger2.log(e.message)
            null
        }
        // If parsing fails, the calendar keeps the current instant. Parsing is lenient, so minute
        // 75 rolls over into the next hour at minute 15.
        getGmtPlus3Calendar().apply {
            date?.let { time = it }
        }
    }
}

/**
 * 解析日历日期时间字符串为Calendar对象。
 *
 * @param s 日期时间字符串，格式应为"yyyy-MM-dd HH:mm:ss"。
 * @return 解析后的日期时间对应的Calendar对象。
 */
fun parseCalendarDateTime(s: String?): Calendar {
    // 使用SimpleDateFormat解析日期时间字符串
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        // The string is read as GMT+3 wall time, matching the returned calendar's zone. For
        // example, 12:00:00 becomes 09:00 UTC.
        timeZone = TimeZone.getTimeZone("GMT+03:00")
    }.run {
        // 解析具体时间对象
        val date = try {
            // 尝试解析日期
            parse(s)
        } catch (e: Exception) {
            // 记录解析异常信息
            Logger2.log(e.message)
            // After a parse failure, the returned calendar holds the current time instead of the
            // input.
            null
        }

        // 应用时区和解析的时间到最终结果
        getGmtPlus3Calendar().apply {
            // 如果解析成功，则更新Calendar对象的时间
            date?.let { time = it }
        }
    }
}
