/*
 * Holds string constants. As interface fields they are implicitly public, static and final, so
 * callers compile the values in and must be rebuilt if one changes.
 */
package com.huawei.allmodules.constant;

/**
 * Common data constants
 */
public interface KeysConstants {
    String KEY_USER_ID = "user_id";
    /**
     * short_code
     */
    String KEY_SHORT_CODE = "short_code";
    /**
     * KEY_OPERATION_TYPE
     */
    String KEY_OPERATION_TYPE = "key_operation_type";
    /**
     * FINGERPRINT_PAY_TYPE
     */
    String FINGERPRINT_PAY_TYPE = "fingerprint_pay_type";

    String OPEN = "open";

    /**
     * FINGERPRINT_LOGIN_TYPE
     */
    String FINGERPRINT_LOGIN_TYPE = "fingerprint_login_type";

}
