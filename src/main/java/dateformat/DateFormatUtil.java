package dateformat;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * The app's date formatter: dates written with a pattern, e.g. format("yyyyMMddHHmm", date) gives
 * "202612151630". The login button's deferred login-type query (dispatch.ClickDispatcher case 10)
 * is created with one.
 */
public class DateFormatUtil {
    public DateFormatUtil() {
    }

    public static String format(String pattern, Date date) {
        return TimeUtils.date2String(date, pattern);
    }

    public static String date2String(String pattern, Date date) {
        return format(pattern, date);
    }
}
