/*
 * Static wrappers over Android's Log for the liveness screens; String.valueOf turns a null message
 * into the text "null".
 */
package app.log;

import android.util.Log;

/**
 * Log of the liveness capture screens.
 */
public final class LivenessLog {
    /**
     * Private, so callers use only the static methods.
     */
    private LivenessLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
