package com.huawei.astp.garsarex.model;

/**
 * Result codes the engine hands to launch callbacks and reports; 0 is success, every other code
 * names one way opening a mini app can fail.
 */
public enum CallbackCodeEnum {
    SUCCESS(0),
    FAIL(-1),
    FWK_URL_EMPTY(1001),
    DOWNLOAD_FWK_FAIL(1002),
    FWK_MOVE_ERROR(1003),
    MOVE_LOCAL_FWK_FAIL(1004),
    ACCESS_TOKEN_FAIL(1005),
    OPEN_MINI_PROGRAM_APPID_VALID(2001),
    QUERY_MINI_PROGRAM_FAIL(2002),
    MINI_PROGRAM_INACTIVE(2003),
    MINI_PROGRAM_DEPRECATE(2004),
    MINI_PROGRAM_DOWNLOAD_URL_EMPTY(2005),
    MINI_PROGRAM_DOWNLOAD_FAILED(2006),
    MINI_PROGRAM_ZIP_INVALID(2007),
    MINI_PROGRAM_UNZIP_FAIL(2008),
    MINI_PROGRAM_SIGN_CHECK_FAIL(2009),
    APP_FILE_ERROR(2010),
    LOAD_SUB_PACKAGE_ERROR(2011),
    QRCODE_EXPIRED(2012),
    THIRD_PARTY_ID_INVALID(3001),
    BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND(3002),
    THIRD_PARTY_ID_NO_PERMISSION(3003),
    TENANT_DEVICE_CONTROL(3004),
    HOST_APP_UNAVAILABLE(3005),
    HOST_APP_LICENSE_QUERY_FAIL(3006);

    public final int value;

    CallbackCodeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
