/*
 * Writes one log line at a chosen Android level, always under the fixed TAG, with the caller's tag
 * folded into the message text.
 */
package app.analytics.log;

import android.util.Log;


public final class AnalyticsLogger {

    static final String TAG = "HiAnalyticsSDK";

    public boolean enabled = false;

    public int logLevel = Log.INFO;

    /**
     * ANDROID OFFICIAL LOG LEVELS
     * Verbose (2)
     * Debug   (3)
     * Info    (4)
     * Warning (5)
     * Error   (6)
     */
    public static void log(int level, String tag, String message) {
        // For example, tag "Net" and message "ok" produce "Net=> ok" under TAG.
        String fullMessage = tag + "=> " + message;
        switch (level) {
            case Log.WARN:
                Log.w(TAG, fullMessage);
                break;
            case Log.ERROR:
                Log.e(TAG, fullMessage);
                break;
            case Log.DEBUG:
                Log.d(TAG, fullMessage);
                break;
            // Verbose, assert and any unlisted level are logged at info.
            default:
                Log.i(TAG, fullMessage);
                break;
        }
    }
}
