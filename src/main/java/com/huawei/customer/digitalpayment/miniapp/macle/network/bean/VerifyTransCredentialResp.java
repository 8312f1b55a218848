package com.huawei.customer.digitalpayment.miniapp.macle.network.bean;

import com.huawei.baselibs2.http.BaseResp;

/**
 * Reply of v1/ethiopia/verifyTransCredential: the token that stands for the checked PIN.
 */
public class VerifyTransCredentialResp extends BaseResp {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
