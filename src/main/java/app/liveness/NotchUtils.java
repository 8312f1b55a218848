/*
 * Measures the screen notch in pixels for the liveness UI and converts dp values to pixels.
 * getNotchHeight checks the device maker first. Huawei and Vivo devices are checked through vendor
 * classes loaded by reflection, Xiaomi through a system property, and OPPO through a
 * package-manager feature. When no vendor check matches or reports a notch, it falls back to the
 * platform display cutout. Every reflection failure is logged and treated as "no notch" or zero.
 */
package app.liveness;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import app.log.LivenessLog;

public final class NotchUtils {

    public static int dpToPx(Context context, float f) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Returns the notch height in pixels, using vendor specific APIs first and the display cutout otherwise.
     */
    public static int getNotchHeight(Activity activity) {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean hasNotch;
            try {
                Class<?> cls = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                // The static method is called through invoke, so the receiver argument is ignored.
                hasNotch = (Boolean) cls.getMethod("hasNotchInScreen").invoke(cls);
            } catch (RuntimeException e) {
                LivenessLog.error("NotchUtils",
                        new StringBuilder("isNotchSupportedInHuaweiPhone e = ").append(e.getMessage()).toString());
                hasNotch = false;
            } catch (Exception e) {
                LivenessLog.error("NotchUtils",
                        new StringBuilder("isNotchSupportedInHuaweiPhone e = ").append(e.getMessage()).toString());
                hasNotch = false;
            }
            // A Huawei device with no notch does not return here; it falls through to the later
            // checks and the cutout fallback.
            if (hasNotch) {
                int[] notchSize;
                try {
                    Class<?> cls = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                    notchSize = (int[]) cls.getMethod("getNotchSize").invoke(cls);
                } catch (RuntimeException e) {
                    LivenessLog.error("NotchUtils",
                            new StringBuilder("getNotchSizeInHuaweiPhone e = ").append(e.getMessage()).toString());
                    notchSize = new int[]{0, 0};
                } catch (Exception e) {
                    LivenessLog.error("NotchUtils",
                            new StringBuilder("getNotchSizeInHuaweiPhone e = ").append(e.getMessage()).toString());
                    notchSize = new int[]{0, 0};
                }
                // Element 1 of the vendor array is taken as the height; if the call fails, the {0,
                // 0} fallback gives 0.
                return notchSize[1];
            }
        }
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean hasNotch;
            try {
                // Reads the vendor property with a default of 0, so only a value of exactly 1
                // counts as a notch.
                hasNotch = ((Integer) Class.forName("android.os.SystemProperties")
                        .getMethod("getInt", String.class, int.class)
                        .invoke(null, "ro.miui.notch", Integer.valueOf(0))).intValue() == 1;
            } catch (RuntimeException e) {
                LivenessLog.error("NotchUtils",
                        new StringBuilder("isNotchSupportedInXiaomiPhone e = ").append(e.getMessage()).toString());
                hasNotch = false;
            } catch (Exception e) {
                LivenessLog.error("NotchUtils",
                        new StringBuilder("isNotchSupportedInXiaomiPhone e = ").append(e.getMessage()).toString());
                hasNotch = false;
            }
            if (hasNotch) {
                int identifier = activity.getResources().getIdentifier("notch_height", "dimen", "android");
                // getIdentifier returns 0 when the dimension is not defined, and that case gives 0
                // instead of a resource lookup that would throw.
                return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
            }
        }
        String manufacturer = Build.MANUFACTURER;
        if ("OPPO".equalsIgnoreCase(manufacturer)
                && activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            // On these OPPO devices the status bar height is returned as the notch height.
            return getStatusBarHeight(activity);
        }
        if ("VIVO".equalsIgnoreCase(manufacturer)) {
            boolean hasNotch;
            try {
                Class<?> cls = activity.getClassLoader().loadClass("com.util.FtFeature");
                // The feature check passes the constant 32 to the vendor method; if it reports
                // support, the status bar height is returned.
                hasNotch = (Boolean) cls.getMethod("isFeatureSupport", int.class).invoke(cls, 32);
            } catch (RuntimeException e) {
                LivenessLog.error("NotchUtils",
                        new StringBuilder("isNotchSupportedInVivoPhone e = ").append(e.getMessage()).toString());
                hasNotch = false;
            } catch (Exception e) {
                LivenessLog.error("NotchUtils",
                        new StringBuilder("isNotchSupportedInVivoPhone e = ").append(e.getMessage()).toString());
                hasNotch = false;
            }
            if (hasNotch) {
                return getStatusBarHeight(activity);
            }
        }
        // The display cutout API needs Android 9, so older devices that no vendor check matched
        // report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null while the decor view is not attached to a window, so calling this
        // too early yields 0.
        if (rootWindowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            // Only the top safe inset is returned, so a cutout on another edge still gives 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        try {
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            // The resource field's value is the resource id, read as an object and parsed from its
            // text form.
            Object newInstance = cls.newInstance();
            Object obj = cls.getField("status_bar_height").get(newInstance);
            // When the field is null, the id -1 makes getDimensionPixelSize throw a
            // NotFoundException, which is a RuntimeException, so the method returns 0.
            int id = obj != null ? Integer.parseInt(obj.toString()) : -1;
            return activity.getResources().getDimensionPixelSize(id);
        } catch (RuntimeException e) {
            LivenessLog.error("D", new StringBuilder("getStatusBarHeight e = ").append(e.getMessage()).toString());
        } catch (Exception e) {
            LivenessLog.error("D", new StringBuilder("getStatusBarHeight e = ").append(e.getMessage()).toString());
        }
        return 0;
    }
}
