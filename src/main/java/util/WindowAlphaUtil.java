package util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims or restores a screen's window behind a popup: 1 is fully opaque, lower values let the
 * popup stand out (the amount popups use 0.67 while open and 1 once dismissed).
 */
public final class WindowAlphaUtil {
    private WindowAlphaUtil() {
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /** The same dimming, under the name the fuel and organisation screens call. */
    public static void setAlpha(Activity activity, float alpha) {
        setBackgroundAlpha(activity, alpha);
    }
}
