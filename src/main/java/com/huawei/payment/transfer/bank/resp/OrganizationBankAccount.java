/*
 * Models the accounts the organisation holds at one bank by adding a list of BankAccount to the
 * status fields inherited from BaseResp. Each BankAccount pairs an account number with its name,
 * plus a selected flag for marking the entry that was picked.
 */
package com.huawei.payment.transfer.bank.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Response of v1/ethiopia/queryOrganizationBankAccount: the organisation's accounts at one bank.
 */
public class OrganizationBankAccount extends BaseResp {
    private List<BankAccount> bankAccountList;

    public List<BankAccount> getBankAccountList() {
        return bankAccountList;
    }

    public void setBankAccountList(List<BankAccount> bankAccountList) {
        this.bankAccountList = bankAccountList;
    }

    public static class BankAccount implements Serializable {
        private String accountNumber;
        private String accountName;
        /**
         * Defaults to false; a list can flip it through setSelected to mark the picked account,
         * and since the class is Serializable the flag travels with the object.
         */
        private boolean selected;

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
