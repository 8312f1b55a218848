// Stand-in for com.huawei.hms.framework.common.Logger of the HMS network-common SDK (not served).
// Only the members the app uses; messages go to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void v(String tag, Object message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    /** Format with {@link String#format} arguments. */
    public static void w(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
