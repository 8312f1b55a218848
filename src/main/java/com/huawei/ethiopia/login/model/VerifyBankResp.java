/*
 * Adds an account holder name, a card number, a bank short code, an origConversationId and two
 * polling fields to what BaseResp carries, each with a plain getter and setter.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

/**
 * @description: 银行校验
 */
public class VerifyBankResp extends BaseResp {
    private String accountHolderName;
    private String bankCardNumber;
    private String bankShortCode;
    /**
     * origConversationId is stored as given, and nothing here links it to any other field.
     */
    private String origConversationId;
    /**
     * pollFreq is returned as the same array that was set, so edits to it reach this object, and
     * it reads null when never set. polling is a primitive, so it reads false rather than null
     * when never set.
     */
    private int[] pollFreq;
    private boolean polling;

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public String getBankCardNumber() {
        return this.bankCardNumber;
    }

    public String getBankShortCode() {
        return this.bankShortCode;
    }

    public String getOrigConversationId() {
        return this.origConversationId;
    }

    public int[] getPollFreq() {
        return this.pollFreq;
    }

    public boolean isPolling() {
        return this.polling;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankShortCode(String bankShortCode) {
        this.bankShortCode = bankShortCode;
    }

    public void setOrigConversationId(String origConversationId) {
        this.origConversationId = origConversationId;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public void setPolling(boolean polling) {
        this.polling = polling;
    }
}
