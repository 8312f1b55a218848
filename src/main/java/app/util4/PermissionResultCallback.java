/*
 * Adapts PermissionUtils results to a BoolCallback. It compares how many permissions were granted
 * against the array that was requested.
 */
package app.util4;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public final class PermissionResultCallback implements PermissionUtils.FullCallback {
    public final BoolCallback callback;
    public final String[] permissions;

    public PermissionResultCallback(BoolCallback permissionCallback, String[] permissions) {
        this.callback = permissionCallback;
        this.permissions = permissions;
    }

    @Override
    public void onGranted(@NonNull List<String> permissionsGranted) {
        if (callback != null) {
            // The result is true only when the granted count equals the requested count. For
            // example, two requested and one granted gives false.
            callback.onResult(permissions.length == permissionsGranted.size());
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
        if (callback != null) {
            // Any denial, whether temporary or permanent, reports false.
            callback.onResult(false);
        }
    }
}
