/*
 * Describes one held finance product as plain text fields. FinanceProductListResp lists these, and
 * TimeSavingProductInfo reuses the type for its accounts, so a change to a field here affects both
 * replies. All values, amounts and dates included, stay text, so any arithmetic or date handling
 * happens wherever the fields are read.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * A finance product an operator holds (a saving account, a time deposit): its account number,
 * name and description, principal, interest earned so far, maturity date and rate.
 */
public class FinanceProductInfo implements Serializable {
    /**
     * productId names the product and accountNo names the operator's account in it; the two are
     * kept as separate fields.
     */
    private String productId;
    private String accountNo;
    private String productNameI18n;
    private String productDescI18n;
    /**
     * principalAmount and totalCapitalizationAmount are separate strings, and no total of the two
     * is derived here.
     */
    private String principalAmount;
    private String totalCapitalizationAmount;
    private String maturityDate;
    /**
     * The field is named productRateValue here and in TimeSavingAccountInfo, but rateValue in
     * TimeSavingProductInfo and SavingProductInfo, so mapping code must use each class's own name.
     */
    private String productRateValue;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public void setProductNameI18n(String productNameI18n) {
        this.productNameI18n = productNameI18n;
    }

    public String getProductDescI18n() {
        return productDescI18n;
    }

    public void setProductDescI18n(String productDescI18n) {
        this.productDescI18n = productDescI18n;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getTotalCapitalizationAmount() {
        return totalCapitalizationAmount;
    }

    public void setTotalCapitalizationAmount(String totalCapitalizationAmount) {
        this.totalCapitalizationAmount = totalCapitalizationAmount;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getProductRateValue() {
        return productRateValue;
    }

    public void setProductRateValue(String productRateValue) {
        this.productRateValue = productRateValue;
    }
}
