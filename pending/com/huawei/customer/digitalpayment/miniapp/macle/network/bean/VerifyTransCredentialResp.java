package com.huawei.customer.digitalpayment.miniapp.macle.network.bean;

/**
 * Reply of v1/ethiopia/verifyTransCredential: the token that stands for the verified PIN.
 */
public class VerifyTransCredentialResp {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
