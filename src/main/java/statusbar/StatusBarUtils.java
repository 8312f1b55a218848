package statusbar;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

/**
 * The height of the system status bar, for spacer views that keep content below it.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The platform's status bar height in pixels, as utilcode's BarUtils reads it. */
    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
