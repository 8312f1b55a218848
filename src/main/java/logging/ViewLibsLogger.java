package logging;

import android.util.Log;

/**
 * Log helper of the view library (wheels, pagers).
 */
public final class ViewLibsLogger {

    private ViewLibsLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
