/*
 * Holds one balance reply with every value a string as received: the raw amount, balance and
 * commission, their display forms, the currency and a prepay id. Nothing is converted or checked
 * here, so a caller that computes with these values must parse them itself.
 */
package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * Balance of the operator's account.
 */
public class QueryBalanceResp extends BaseResp {
    private String amount;
    /**
     * The raw amounts carry no unit of their own, so this currency has to go with them wherever
     * they are shown.
     */
    private String currency;
    private String balance;
    private String totalCommission;
    /**
     * A screen can show balanceDisplay as given, while balance stays the raw value for any
     * computation.
     */
    private String balanceDisplay;
    private String actualAmountDisplay;
    private String prepayId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    public void setActualAmountDisplay(String actualAmountDisplay) {
        this.actualAmountDisplay = actualAmountDisplay;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
