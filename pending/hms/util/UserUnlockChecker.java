/*
 * Reports whether the current Android user is unlocked through one shared instance that caches a
 * positive answer.
 */
package hms.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import common.FieldMath;

/**
 * 用户解锁校验类
 */
public final class UserUnlockChecker {
    public static final UserUnlockChecker INSTANCE=new UserUnlockChecker();

    public final Context context;

    /**
     * Only true is kept: once set it is never cleared, while false is queried again on each call.
     */
    public boolean unlocked=false;

    public UserUnlockChecker() {
        context = FieldMath.getContext();
    }

    /**
     * 获取用户是否被解锁，Anroid 7.0 以下默认是解锁的。
     *
     * @return true 代表用户被解锁，false 代表用户没有被解锁
     */
    @TargetApi(24)
    public final boolean isUserUnlocked () {
        if (!unlocked) {
            // No context gives false without caching, so a later call can still succeed.
            if (context == null) {
                return false;
            }
            boolean result;
            if (Build.VERSION.SDK_INT >= 24) {
                // "user" is the UserManager service name; a missing manager counts as locked.
                UserManager userManager=(UserManager) context.getSystemService("user");
                result=userManager!=null&&userManager.isUserUnlocked();
            } else {
                result=true;
            }
            unlocked=result;
        }
        return unlocked;
    }
}
