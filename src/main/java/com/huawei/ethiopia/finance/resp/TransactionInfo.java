package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * One movement of a finance account as the list shows it: title, time, amount and the balance after it, the wallet order it came from; the show* fields are the texts of the row.
 */
public class TransactionInfo implements Serializable {
    private String transactionTitle;
    private String transactionTime;
    private String transactionAmount;
    private String balance;
    private String walletOrderID;
    private String businessScopeI18n;
    private String showTitle;
    private String showContent;
    private String showAmount;

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public void setTransactionTitle(String transactionTitle) {
        this.transactionTitle = transactionTitle;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWalletOrderID() {
        return walletOrderID;
    }

    public void setWalletOrderID(String walletOrderID) {
        this.walletOrderID = walletOrderID;
    }

    public String getBusinessScopeI18n() {
        return businessScopeI18n;
    }

    public void setBusinessScopeI18n(String businessScopeI18n) {
        this.businessScopeI18n = businessScopeI18n;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }
}
