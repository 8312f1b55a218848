/*
 * Ensures storage read and write permissions and reports through a BoolCallback whether they are
 * available. On Android Q and later the list is empty, so the check passes and the callback gets
 * true at once. On older versions each permission is checked. If any is missing, PermissionUtils
 * asks the user, and a PermissionResultCallback relays the outcome.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

public final class PermissionRequester {
    public static final String[] NO_PERMISSIONS = {};
    public final Context context;

    public PermissionRequester(Activity activity) {
        // The application context is kept rather than the activity itself.
        context = activity.getApplicationContext();
    }

    public final void request(BoolCallback callback) {
        String[] PERMISSIONS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PERMISSIONS = NO_PERMISSIONS;
        } else {
            PERMISSIONS = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
        }

        boolean hasPermission = true;
        // Below M, permissions are granted at install time, so no check runs and hasPermission
        // stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int length = PERMISSIONS.length;
            for (int i = 0; i < length; i++) {
                String permission = PERMISSIONS[i];
                // Because && short-circuits, the remaining permissions are not checked after the
                // first one that is not granted.
                hasPermission = hasPermission
                        && ((ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED));
            }
        }

        if (hasPermission) {
            callback.onResult(true);
        } else {
            PermissionUtils permissionUtils = PermissionUtils.permission(PERMISSIONS);
            permissionUtils.callback(new PermissionResultCallback(callback, PERMISSIONS));
            permissionUtils.request();
        }
    }
}
