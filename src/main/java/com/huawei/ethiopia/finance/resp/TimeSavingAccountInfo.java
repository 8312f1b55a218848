/*
 * Holds one time saving account as a reply. It shares field names with FinanceProductInfo, the
 * entry type of account lists, and adds status and movements. It has no productDescI18n, so a
 * description comes from another object. All values stay text, and no maturity or interest
 * computation happens here.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;
import java.util.List;

/**
 * One time (locked) saving account (saving/account/detail): the product it is in, principal, interest earned, maturity, status and movements.
 */
public class TimeSavingAccountInfo extends BaseResp implements Serializable {
    /**
     * accountNo names the account itself and productId names the product it belongs to, matching
     * the productId of TimeSavingProductInfo.
     */
    private String accountNo;
    private String productId;
    private String productNameI18n;
    private String principalAmount;
    /**
     * Kept apart from principalAmount; no balance is summed from the two here.
     */
    private String totalCapitalizationAmount;
    private String maturityDate;
    private String productRateValue;
    /**
     * A text state as sent; this class defines no fixed set of values for it.
     */
    private String status;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<TransactionInfo> transactionList;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<TransactionInfo> transactionList) {
        this.transactionList = transactionList;
    }
}
