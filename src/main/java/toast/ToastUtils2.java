package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows toasts from any thread: the toast is built and shown on the main looper through
 * {@link #handler}. The look is set once at start (gravity, offsets, background, text colour);
 * with no background set the system toast is used. An empty text shows nothing.
 * Durations are {@link Toast#LENGTH_SHORT} (0) and {@link Toast#LENGTH_LONG} (1).
 */
public final class ToastUtils2 {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** -1 keeps the system's placement. */
    public static int gravity = -1;
    public static int xOffset = 0;
    public static int yOffset = 0;
    /** 0 keeps the system toast; otherwise a text view with this background is shown. */
    public static int backgroundRes = 0;
    /** Used only with a background; 0 keeps the text view's colour. */
    public static int textColor = 0;

    private static Toast current;

    private ToastUtils2() {
    }

    // text and duration

    public static void show(CharSequence text) {
        showNow(text, Toast.LENGTH_SHORT);
    }

    public static void show(int duration, CharSequence text) {
        showNow(text, duration);
    }

    public static void show(CharSequence text, int duration) {
        showNow(text, duration);
    }

    public static void showToast(CharSequence text) {
        showNow(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int duration, CharSequence text) {
        showNow(text, duration);
    }

    public static void showText(CharSequence text, int duration) {
        showNow(text, duration);
    }

    public static void showMessage(CharSequence text) {
        showNow(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text, int duration) {
        showNow(text, duration);
    }

    public static void exportTip(int duration, CharSequence text) {
        showNow(text, duration);
    }

    public static void e(CharSequence text) {
        showNow(text, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence text) {
        showNow(text, Toast.LENGTH_SHORT);
    }

    // string resource and duration

    public static void show(int resId, int duration) {
        showNow(Utils.getApp().getText(resId), duration);
    }

    public static void showToast(int resId, int duration) {
        showNow(Utils.getApp().getText(resId), duration);
    }

    public static void showRes(int resId, int duration) {
        showNow(Utils.getApp().getText(resId), duration);
    }

    public static void showToastRes(int resId, int duration) {
        showNow(Utils.getApp().getText(resId), duration);
    }

    private static void showNow(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            display(text, duration);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    display(text, duration);
                }
            });
        }
    }

    private static void display(CharSequence text, int duration) {
        Context context = Utils.getApp();
        int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // A newer toast replaces the one still showing.
        if (current != null) {
            current.cancel();
        }
        Toast toast;
        if (backgroundRes != 0) {
            toast = new Toast(context);
            TextView view = new TextView(context);
            view.setBackgroundResource(backgroundRes);
            if (textColor != 0) {
                view.setTextColor(textColor);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            toast.setView(view);
            toast.setDuration(length);
        } else {
            toast = Toast.makeText(context, text, length);
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        current = toast;
        toast.show();
    }
}
