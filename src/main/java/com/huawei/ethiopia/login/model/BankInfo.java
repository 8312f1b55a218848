/*
 * Plain Serializable holder of a bank code and name, an account number, a branch name, an owner
 * name and three further account strings. Every field starts null, each setter replaces its value
 * without checking it, and each getter returns the field as stored.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;

/**
 * @description: 注册第三步填写的银行信息，随参数传到下一步
 */
public class BankInfo implements Serializable {
    private String bankCode;
    private String bankName;
    private String accountNumber;
    private String bankBranchName;
    private String ownerName;
    /**
     * account1 to account3 are three separate slots with their own getters and setters; nothing
     * here links them to each other or to accountNumber.
     */
    private String account1;
    private String account2;
    private String account3;

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getBankBranchName() {
        return this.bankBranchName;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getAccount1() {
        return this.account1;
    }

    public String getAccount2() {
        return this.account2;
    }

    public String getAccount3() {
        return this.account3;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setAccount1(String account1) {
        this.account1 = account1;
    }

    public void setAccount2(String account2) {
        this.account2 = account2;
    }

    public void setAccount3(String account3) {
        this.account3 = account3;
    }
}
