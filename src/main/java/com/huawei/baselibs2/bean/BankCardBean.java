/*
 * Serializable holder of a bank card's ids, its account name and a display form of the account
 * number, with plain getters and setters that do no checking.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the
     * fields stay compatible; changing the value makes those older forms fail to deserialize.
     */
    private static final long serialVersionUID = 1844304748152396931L;
    private String accountName;
    private String accountNumberDisplay;
    private String bankCardId;
    private String bankId;

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountNumberDisplay() {
        return this.accountNumberDisplay;
    }

    public String getBankCardId() {
        return this.bankCardId;
    }

    public String getBankId() {
        return this.bankId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumberDisplay(String accountNumberDisplay) {
        this.accountNumberDisplay = accountNumberDisplay;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
