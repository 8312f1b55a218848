/*
 * Collects shared string keys for the user id, operation type, short code and the fingerprint
 * login and pay settings, together with an OPEN value.
 */
package com.huawei.payment.constant;

public interface KeysConstants {
    String KEY_USER_ID = "user_id";

    String KEY_OPERATION_TYPE = "key_operation_type";

    String KEY_SHORT_CODE = "short_code";

    String FINGERPRINT_LOGIN_TYPE = "fingerprint_login_type";

    String FINGERPRINT_PAY_TYPE = "fingerprint_pay_type";

    String OPEN = "open";
}
