/*
 * Response that adds a forgetPinToken string to the base code, description and timestamp.
 */
package com.huawei.baselibs2.http;

public class VerifyResetPinSmsResp extends BaseResp {
    private String forgetPinToken;

    public String getForgetPinToken() {
        return forgetPinToken;
    }

    public void setForgetPinToken(String forgetPinToken) {
        this.forgetPinToken = forgetPinToken;
    }
}
