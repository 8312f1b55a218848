/*
 * Adds the configured banks, each a TransferBankAccount, to the status fields inherited from
 * BaseResp; the field and its accessors use the concrete ArrayList type rather than List.
 */
package com.huawei.payment.transfer.bank.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.util.ArrayList;

/**
 * Response of v1/ethiopia/getBankConfigList.
 */
public class TransferBankAccountList extends BaseResp {
    private ArrayList<TransferBankAccount> bankConfigsDOList;

    public ArrayList<TransferBankAccount> getBankConfigsDOList() {
        return bankConfigsDOList;
    }

    public void setBankConfigsDOList(ArrayList<TransferBankAccount> bankConfigsDOList) {
        this.bankConfigsDOList = bankConfigsDOList;
    }
}
