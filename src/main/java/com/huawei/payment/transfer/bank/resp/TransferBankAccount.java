package com.huawei.payment.transfer.bank.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One bank of the bank config list (v1/ethiopia/getBankConfigList). The accounts of the
 * organisation at this bank are filled in once they have been queried.
 */
public class TransferBankAccount implements Serializable {
    private String bankName;
    private String bankNameI18n;
    private String bankShortCode;
    private String logo;
    private List<OrganizationBankAccount.BankAccount> bankAccountList;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The localized name; the plain bank name when the server sends none.
     */
    public String getBankNameI18n() {
        return bankNameI18n == null || bankNameI18n.isEmpty() ? bankName : bankNameI18n;
    }

    public void setBankNameI18n(String bankNameI18n) {
        this.bankNameI18n = bankNameI18n;
    }

    public String getBankShortCode() {
        return bankShortCode;
    }

    public void setBankShortCode(String bankShortCode) {
        this.bankShortCode = bankShortCode;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<OrganizationBankAccount.BankAccount> getBankAccountList() {
        return bankAccountList;
    }

    public void setBankAccountList(List<OrganizationBankAccount.BankAccount> bankAccountList) {
        this.bankAccountList = bankAccountList;
    }
}
