/*
 * Holds two strings, publicName and shortCode, stored and returned exactly as given; both stay
 * null until their setters run.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

public class VerifyOtherOrgResp extends BaseResp {
    private String publicName;
    private String shortCode;

    public String getPublicName() {
        return publicName;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
