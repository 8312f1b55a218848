/*
 * Holds one time saving product as a reply, together with the operator's accounts in it as
 * FinanceProductInfo entries, the same type FinanceProductListResp lists. The terms and amounts
 * stay text as sent, with no parsing or validation here.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;
import java.util.List;

/**
 * A time (locked) saving product (recurring/product/detail): its terms, the smallest deposit, and the operator's accounts in it.
 */
public class TimeSavingProductInfo extends BaseResp implements Serializable {
    private String productId;
    private String productNameI18n;
    private String productDescI18n;
    private String rateValue;
    /**
     * Not checked against any amount here; comparing a deposit with it is left to the caller.
     */
    private String minOpeningBalance;
    /**
     * Text with no unit defined here, as with the term of ProductDetailInfo.
     */
    private String term;
    /**
     * Null until set; each entry carries its own accountNo and principal, and the list is returned
     * without copying.
     */
    private List<FinanceProductInfo> accountList;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getRateValue() {
        return rateValue;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    public String getMinOpeningBalance() {
        return minOpeningBalance;
    }

    public void setMinOpeningBalance(String minOpeningBalance) {
        this.minOpeningBalance = minOpeningBalance;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public List<FinanceProductInfo> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<FinanceProductInfo> accountList) {
        this.accountList = accountList;
    }
}
