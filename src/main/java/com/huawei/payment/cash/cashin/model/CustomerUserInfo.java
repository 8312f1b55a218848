/*
 * Serializable holder for a cash-in customer's MSISDN, public name, customer type and avatar, each
 * a plain String with a getter and a setter that do no checks. CashInRepository uses it as its
 * response type for the v1/verifyCashIn lookup, and CashInViewModel publishes it through LiveData.
 */
package com.huawei.payment.cash.cashin.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Cash In  Customer info.
 */
public class CustomerUserInfo implements Serializable {

    private String msisdn;

    private String publicName;

    private String customerType;

    private String avatar;

    public String getAvatar() {
        return this.avatar;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getPublicName() {
        return this.publicName;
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

    @NonNull
    @Override
    public String toString() {
        // Each field is wrapped in single quotes, and a null field prints as 'null' because string
        // concatenation turns null into that text.
        return "VerifyRemittanceResp{"
                + "msisdn='"
                + msisdn
                + '\''
                + ", publicName='"
                + publicName
                + '\''
                + ", customerType='"
                + customerType
                + '\''
                + ", avatar='"
                + avatar
                + '\''
                + '}';
    }
}
