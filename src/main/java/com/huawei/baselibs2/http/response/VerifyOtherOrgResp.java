package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * VerifyOtherOrgResp <br>
 */
public class VerifyOtherOrgResp extends BaseResp {
    /**
     * Both fields stay null until set. Nothing here checks the format of shortCode or that
     * publicName is non-empty.
     */
    private String publicName; // 公开名称

    private String shortCode; // 短码

    /**
     * get publicName
     *
     * @return String
     */
    public String getPublicName() {
        return publicName;
    }

    /**
     * get shortCode
     *
     * @return String
     */
    public String getShortCode() {
        return shortCode;
    }

    /**
     * set publicName
     *
     * @param publicName publicName
     */
    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    /**
     * set shortCode
     *
     * @param shortCode shortCode
     */
    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
