package util;

import java.util.Calendar;

/**
 * The app's log helper as LogsActivity reads it: touching {@link #calendar} initializes the class
 * before the log folder is listed. The calendar is taken once, when the class is first used.
 */
public final class LogHelper {

    public static final Calendar calendar = Calendar.getInstance();

    private LogHelper() {
    }
}
