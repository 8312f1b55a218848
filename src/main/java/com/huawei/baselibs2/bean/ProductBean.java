/*
 * Serializable record of one product held by an organization: product id, contract status and
 * effective and expiry dates, all stored as strings. OrgInfoBean keeps a list of these, and its
 * toString prints each one through this class's toString.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private static final long serialVersionUID = -1329427040563743216L;
    private String contractStatus;
    /**
     * No date format is enforced here, so effectiveDate and expiredDate must be parsed before they
     * can be compared as dates.
     */
    private String effectiveDate;
    private String expiredDate;
    private String productId;

    public String getContractStatus() {
        return this.contractStatus;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getExpiredDate() {
        return this.expiredDate;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset expiry prints as expiredDate='null'.
        StringBuilder sb = new StringBuilder();
        sb.append("ProductBean{productId='");
        sb.append(this.productId);
        sb.append("', contractStatus='");
        sb.append(this.contractStatus);
        sb.append("', effectiveDate='");
        sb.append(this.effectiveDate);
        sb.append("', expiredDate='");
        return sb.append(this.expiredDate).append("'}").toString();
    }
}
