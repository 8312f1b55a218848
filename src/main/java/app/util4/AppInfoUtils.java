/*
 * Reads two identity values: the device's secure Android ID, falling back to a random UUID, and
 * the installed version name cut to at most three dot-separated parts. The two methods are
 * independent. The ID takes its context from AppContext.getInstance(), while the version lookup
 * uses the utilcode Utils application.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

import app.context.AppContext;

public final class AppInfoUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String androidId = Settings.Secure.getString(AppContext.getInstance().context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            // A new UUID is generated on every call that finds the ID empty, so this fallback is
            // not stable from one call to the next.
            androidId = UUID.randomUUID().toString();
        }
        return androidId;
    }

    @SuppressWarnings("deprecation")
    public static String getVersionName() {
        // This placeholder is returned unchanged when versionName is null or the package lookup
        // throws NameNotFoundException.
        String version = "undefined version name";
        try {
            PackageInfo info = Utils.getApp()
                    .getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0);
            String name = info.versionName;
            if (name == null) {
                return version;
            }
            String[] preVersions = name.split("\\.");
            StringBuilder vNames = new StringBuilder();
            int parts = Math.min(3, preVersions.length);
            for (int i = 0; i < parts; i++) {
                vNames.append(preVersions[i]);

                if (i != parts - 1) {
                    vNames.append(".");
                }
            }
            version = vNames.toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }
}
