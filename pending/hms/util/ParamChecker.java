/*
 * Checks that a string value is non-empty and at most 256 characters, logging a warning that names
 * the parameter otherwise.
 */
package hms.util;

import android.text.TextUtils;

import app.util.CoroutineHelper;

/**
 * 参数检查类
 */
public final class ParamChecker {
    /**
     * Only paramStr is checked, str is only logged: null or empty gives false, length 1 to 256
     * true, 257 or more false.
     */
    public static boolean checkParameter(String str, String paramStr) {
        if (TextUtils.isEmpty(paramStr)) {
            CoroutineHelper.logWarn("hmsSdk", new StringBuilder("checkString() Parameter is empty : ").append(str).toString());
            return false;
        } else if (paramStr.length() <= 256) {
            return true;
        } else {
            CoroutineHelper.logWarn("hmsSdk", new StringBuilder("checkString() Failure of parameter length check! Parameter:").append(str).toString());
            return false;
        }
    }
}
