/*
 * Every overload ends in show(text, duration), which drops null or empty text. That call builds
 * the toast on the application context and runs it on the main thread through ThreadUtils, so
 * worker threads and code without an Activity can call it. The resource-id forms look up the
 * string first, and an empty string there also shows nothing.
 */
package toast;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shows a system toast from any thread. The int beside the text is the toast duration
 * (Toast.LENGTH_SHORT or Toast.LENGTH_LONG), whichever side of the text it stands; an empty text
 * shows nothing.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The application context lets the toast outlive the screen that asked for it. Calls from
        // a worker thread are handed to the main thread.
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }

    /**
     * Swapped argument order with the same result as show(text, duration).
     */
    public static void show(int duration, CharSequence text) {
        show(text, duration);
    }

    /**
     * The lookup runs on the calling thread. An unknown id throws Resources.NotFoundException
     * before anything is posted.
     */
    public static void show(@StringRes int resId, int duration) {
        show(Utils.getApp().getString(resId), duration);
    }

    public static void showToast(int duration, CharSequence text) {
        show(text, duration);
    }

    public static void showToast(@StringRes int resId, int duration) {
        show(resId, duration);
    }

    public static void showMessage(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showMessage(int duration, CharSequence text) {
        show(text, duration);
    }

    public static void showText(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showText(int duration, CharSequence text) {
        show(text, duration);
    }

    public static void showWithType(int duration, CharSequence text) {
        show(text, duration);
    }

    public static void showRes(@StringRes int resId, int duration) {
        show(resId, duration);
    }

    public static void showResource(@StringRes int resId, int duration) {
        show(resId, duration);
    }
}
