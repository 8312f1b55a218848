package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;

/**
 * Result of a deposit into or a withdrawal from a saving account: the amount moved and the saving balance after it.
 */
public class SavingTransactionResult extends BaseResp implements Serializable {
    private String transactionAmount;
    private String balance;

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
}
