package logging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's log helper: every message goes to logcat, under the caller's tag or under
 * {@link #TAG} when none is given. A null message is logged as "null" rather than dropped.
 * It also carries the small conversions that its callers reach it for (dp to px, a
 * "yyyy-MM-dd HH:mm:ss" time to millis, an empty-text check).
 */
public final class Logger2 {

    public static final String TAG = "Logger2";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** When false (set at start in release), the debug, verbose and info levels write nothing. */
    public static boolean enabled = true;

    private Logger2() {
    }

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? TAG : tag;
    }

    private static String textOf(Object msg) {
        return String.valueOf(msg);
    }

    // debug level

    public static void d(Object msg) {
        if (enabled) Log.d(TAG, textOf(msg));
    }

    public static void debug(Object msg) {
        if (enabled) Log.d(TAG, textOf(msg));
    }

    public static void debug(String tag, Object msg) {
        if (enabled) Log.d(tagOf(tag), textOf(msg));
    }

    public static void log(Object msg) {
        if (enabled) Log.d(TAG, textOf(msg));
    }

    public static void log(String tag, Object msg) {
        if (enabled) Log.d(tagOf(tag), textOf(msg));
    }

    public static void logWithTag(String tag, Object msg) {
        if (enabled) Log.d(tagOf(tag), textOf(msg));
    }

    public static void logMessage(Object msg) {
        if (enabled) Log.d(TAG, textOf(msg));
    }

    public static void print(Object msg) {
        if (enabled) Log.d(TAG, textOf(msg));
    }

    public static void print(String tag, Object msg) {
        if (enabled) Log.d(tagOf(tag), textOf(msg));
    }

    public static void printf(String format, Object... args) {
        if (enabled) Log.d(TAG, String.format(Locale.ROOT, format, args));
    }

    public static void printfTag(String tag, String format, Object... args) {
        if (enabled) Log.d(tagOf(tag), String.format(Locale.ROOT, format, args));
    }

    public static void c(String tag, Object msg) {
        if (enabled) Log.d(tagOf(tag), textOf(msg));
    }

    // verbose and info levels

    public static void verbose(String tag, Object msg) {
        if (enabled) Log.v(tagOf(tag), textOf(msg));
    }

    public static void info(Object msg) {
        if (enabled) Log.i(TAG, textOf(msg));
    }

    public static void info(String tag, Object msg) {
        if (enabled) Log.i(tagOf(tag), textOf(msg));
    }

    // warning level

    public static void warn(Object msg) {
        Log.w(TAG, textOf(msg));
    }

    public static void warn(String tag, Object msg) {
        Log.w(tagOf(tag), textOf(msg));
    }

    // error level

    public static void b(Object msg) {
        Log.e(TAG, textOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, textOf(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, textOf(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tagOf(tag), textOf(msg));
    }

    public static void exception(Object msg) {
        Log.e(TAG, textOf(msg));
    }

    public static void logError(Object msg) {
        Log.e(TAG, textOf(msg));
    }

    public static void logFailure(String tag, Object msg) {
        Log.e(tagOf(tag), textOf(msg));
    }

    public static void logException(String tag, Object msg) {
        Log.e(tagOf(tag), textOf(msg));
    }

    public static void logException(String tag, Object msg, Throwable tr) {
        Log.e(tagOf(tag), textOf(msg), tr);
    }

    // conversions

    /**
     * dp to whole pixels at the display density of the context, rounded half up.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Millis of a "yyyy-MM-dd HH:mm:ss" time in the default time zone; 0 when the text is
     * empty or does not parse.
     */
    public static long toMillis(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ROOT).parse(dateTime).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "toMillis " + e.getMessage());
            return 0L;
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
