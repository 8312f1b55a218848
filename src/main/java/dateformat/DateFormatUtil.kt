package dateformat

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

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
    }
}
