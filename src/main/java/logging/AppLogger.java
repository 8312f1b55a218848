/*
 * Static wrappers over android.util.Log at debug, info and error levels; each passes the message
 * through String.valueOf, so a null message logs as the text "null" instead of throwing.
 */
package logging;

import android.util.Log;

/**
 * Log helper of the payment screens: tagged calls log under the given tag, one-argument calls
 * under "AppLogger".
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    /**
     * Private so no instance is made; every member is static.
     */
    private AppLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void printWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * The one-argument form logs under the fixed TAG, while the two-argument form uses the
     * caller's tag.
     */
    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
