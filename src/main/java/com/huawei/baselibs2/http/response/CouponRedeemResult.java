/*
 * Pairs the code and message of one coupon redemption; the code is a string, so compare it with
 * "0" using equals, not as a number.
 */
package com.huawei.baselibs2.http.response;

import java.io.Serializable;

/**
 * Outcome of redeeming a coupon with a payment ("0" = redeemed).
 */
public class CouponRedeemResult implements Serializable {
    private String errorCode;
    private String errorMsg;

    /**
     * Null until set, so a "0" check should be written as "0".equals(code).
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
