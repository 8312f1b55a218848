/*
 * Holds four strings describing the receiver found by a transfer check: msisdn, publicName,
 * customerType and avatar, each kept as set with no validation.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * @description 转账校验
 */
public class VerifyRemittanceResp extends BaseResp {
    /**
     * 手机号
     */
    private String msisdn;

    /**
     * 接收方姓名
     */
    private String publicName;

    /**
     * 账户类型
     */
    private String customerType;

    /**
     * 图片
     */
    private String avatar;

    /**
     * Getters return the stored strings; avatar is a plain string, and nothing here loads or
     * decodes it.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPublicName() {
        return publicName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null and includes the whole avatar string,
        // so a long avatar value makes the log line long.
        return "VerifyRemittanceResp{" +
                "msisdn='" + msisdn + '\'' +
                ", publicName='" + publicName + '\'' +
                ", customerType='" + customerType + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
