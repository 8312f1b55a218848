/*
 * Holds one overdraft contract's detail as a single reply, with the common BaseResp fields next to
 * the limit, the contract record and its movement list. The contract record has the same type as
 * the entries in overdraft contract lists, and nothing is computed here.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;
import java.util.List;

/**
 * One overdraft contract in detail (od/contract/detail): the credit limit, the contract and its
 * movements.
 */
public class CreditContractsInfo extends BaseResp implements Serializable {
    /**
     * An int, unlike the String limits of CreditPayContractsListResp, so it holds no formatting or
     * fraction; it stays 0 until set.
     */
    private int creditLimitValue;
    private CreditPayContractsInfo contractInfo;
    private List<TransactionInfo> transactionItems;

    public int getCreditLimitValue() {
        return creditLimitValue;
    }

    public void setCreditLimitValue(int creditLimitValue) {
        this.creditLimitValue = creditLimitValue;
    }

    public CreditPayContractsInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(CreditPayContractsInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public List<TransactionInfo> getTransactionItems() {
        return transactionItems;
    }

    public void setTransactionItems(List<TransactionInfo> transactionItems) {
        this.transactionItems = transactionItems;
    }
}
