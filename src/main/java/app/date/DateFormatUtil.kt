package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The transaction history's minute times, written yyyyMMddHHmm (e.g. "202612151630"), compared
 * and turned into milliseconds in the device's time zone.
 */
object DateFormatUtil {
    private const val PATTERN = "yyyyMMddHHmm"

    /** The time in milliseconds; an unreadable or missing time counts as 0. */
    @JvmStatic
    fun toMillis(time: String?): Long {
        if (time.isNullOrEmpty()) {
            return 0L
        }
        return try {
            SimpleDateFormat(PATTERN, Locale.ENGLISH).parse(time)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /** True when first is at or after second, i.e. first is not before second. */
    @JvmStatic
    fun isNotBefore(first: String?, second: String?): Boolean = toMillis(first) >= toMillis(second)
}
