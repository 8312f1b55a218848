/*
 * Response that adds forgetPinToken, verifyCode and msisdn strings to the base fields, plus three
 * status code constants.
 */
package com.huawei.baselibs2.http;

public class VerifySecurityQuestionResp extends BaseResp{
    /**
     * Plain string values of the same type as the inherited responseCode; nothing in this class
     * compares against them.
     */
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_FAIL = "1";
    public static final String CODE_SUSPENDED = "2";

    private String forgetPinToken;
    private String verifyCode;
    private String msisdn;

    public String getForgetPinToken() {
        return forgetPinToken;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setForgetPinToken(String forgetPinToken) {
        this.forgetPinToken = forgetPinToken;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
