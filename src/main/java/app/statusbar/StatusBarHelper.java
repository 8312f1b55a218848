package app.statusbar;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * The status bar's text colour: dark text over a light bar, light text over a dark one.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /**
     * @param dark true for dark status-bar text and icons (the bar's light mode)
     */
    public static void setDarkStatusBarText(Activity activity, boolean dark) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
