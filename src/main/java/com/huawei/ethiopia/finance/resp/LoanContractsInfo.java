/*
 * Holds one loan contract, whether as an entry in the nested groups of ContractsListResp or,
 * because it extends BaseResp, with the common reply fields as well. Amounts, status and titles
 * are text shown as sent. Its instalments use AppRepaymentSchedule, which has a status, unlike the
 * RepaymentSchedule of a loan trial.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.display.DisplayItem;
import java.io.Serializable;
import java.util.List;

/**
 * One loan contract: the product, what is still owed (with its title), its state, the rows of its
 * detail, its instalments and movements; active marks the one picked in a list.
 */
public class LoanContractsInfo extends BaseResp implements Serializable {
    /**
     * contractId names this contract, while productId and productName name the product it was
     * taken under, the product by which ContractsListResp groups its contracts.
     */
    private String contractId;
    private String productId;
    private String productName;
    /**
     * Text, not a number; totalOutstandingAmountTitle is the label sent with it.
     */
    private String outstandingAmount;
    private String totalOutstandingAmountTitle;
    /**
     * status is the contract's state as sent, while active only marks a selection in a list;
     * setting one does not change the other.
     */
    private String status;
    private boolean active;
    /**
     * Null until set, like the other lists; each getter returns the stored list itself, not a
     * copy.
     */
    private List<DisplayItem> contractDetailItems;
    private List<AppRepaymentSchedule> repaymentSchedules;
    private List<TransactionInfo> transactionList;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(String outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public String getTotalOutstandingAmountTitle() {
        return totalOutstandingAmountTitle;
    }

    public void setTotalOutstandingAmountTitle(String totalOutstandingAmountTitle) {
        this.totalOutstandingAmountTitle = totalOutstandingAmountTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<DisplayItem> getContractDetailItems() {
        return contractDetailItems;
    }

    public void setContractDetailItems(List<DisplayItem> contractDetailItems) {
        this.contractDetailItems = contractDetailItems;
    }

    public List<AppRepaymentSchedule> getRepaymentSchedules() {
        return repaymentSchedules;
    }

    public void setRepaymentSchedules(List<AppRepaymentSchedule> repaymentSchedules) {
        this.repaymentSchedules = repaymentSchedules;
    }

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<TransactionInfo> transactionList) {
        this.transactionList = transactionList;
    }
}
