package dateformat

import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates written with a pattern, e.g. format("yyyyMMddHHmm", date) gives "202612151630". The login
 * button's deferred login-type query (dispatch.ClickDispatcher case 10) is created with one.
 */
class DateFormatUtil {
    companion object {
        @JvmStatic
        fun format(pattern: String, date: Date): String = TimeUtils.date2String(date, pattern)

        @JvmStatic
        fun date2String(pattern: String, date: Date): String = format(pattern, date)

        /**
         * A transaction history minute time written yyyyMMddHHmm (e.g. "202612151630") in
         * milliseconds in the device's time zone; an unreadable or missing time counts as 0.
         */
        @JvmStatic
        fun toMillis(time: String?): Long {
            if (time.isNullOrEmpty()) {
                return 0L
            }
            return try {
                SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH).parse(time)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }

        /** True when first is at or after second, i.e. first is not before second. */
        @JvmStatic
        fun isNotBefore(first: String?, second: String?): Boolean = toMillis(first) >= toMillis(second)
    }
}
