/*
 * Returns Context.checkSelfPermission for READ_PHONE_STATE: PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package hms.util;

import android.content.Context;

/**
 * 工具类
 */
public final class PermissionChecker2 {
    public static int checkPhoneStatePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }
}
