package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * VerifyRemittanceResp is a bean.
 */
public class VerifyRemittanceResp extends BaseResp {
    private String avatar; // 头像链接

    private String customerType; // 用户类型

    private String msisdn; // 用户号码

    private String publicName; // 用户昵称

    /**
     * get avatar
     *
     * @return String
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * get customerType
     *
     * @return String
     */
    public String getCustomerType() {
        return customerType;
    }

    /**
     * get msisdn
     *
     * @return String
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * get publicName
     *
     * @return String
     */
    public String getPublicName() {
        return publicName;
    }

    /**
     * set avatar
     *
     * @param avatar avatar
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * set customerType
     *
     * @param customerType customerType
     */
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * set msisdn
     *
     * @param msisdn msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * set publicName
     *
     * @param publicName publicName
     */
    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    @Override
    public String toString() {
        // Lists only this class's four fields, in the order msisdn, publicName, customerType,
        // avatar. Nothing inherited from BaseResp appears. A null field prints as the text null
        // inside the quotes, e.g. msisdn='null'.
        return "VerifyRemittanceResp{"
                + "msisdn='" + msisdn + '\''
                + ", publicName='" + publicName + '\''
                + ", customerType='" + customerType + '\''
                + ", avatar='" + avatar + '\''
                + '}';
    }
}
