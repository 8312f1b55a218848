/*
 * Joins a saving product's terms with the operator's account in that product, so one reply carries
 * the rate, the balance and the movements. Unlike TimeSavingAccountInfo, it has no principal,
 * maturity or status, only a single balance. All amounts and the rate stay text as sent.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;
import java.util.List;

/**
 * A saving product with the operator's account in it (saving/product/detail, saving/account/entry): the product, the account number and balance, and the account's movements.
 */
public class SavingProductInfo extends BaseResp implements Serializable {
    private String productId;
    private String productNameI18n;
    private String productDescI18n;
    /**
     * Named rateValue, as in TimeSavingProductInfo and SavingActivatableProduct, not
     * productRateValue as in the account classes.
     */
    private String rateValue;
    private String accountNo;
    /**
     * balance is not derived from transactionList; the two are stored apart.
     */
    private String balance;
    /**
     * Null until set; the entries are TransactionInfo, the same type the loan and overdraft
     * classes use for their movements.
     */
    private List<TransactionInfo> transactionList;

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

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<TransactionInfo> transactionList) {
        this.transactionList = transactionList;
    }
}
