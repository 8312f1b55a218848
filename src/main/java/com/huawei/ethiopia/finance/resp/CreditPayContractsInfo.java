package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * One overdraft (credit pay) contract in a list: its id, product, the amount shown for it (what is
 * owed) and whether it is the one picked.
 */
public class CreditPayContractsInfo implements Serializable {
    private String contractId;
    private String productName;
    private String showAmount;
    private boolean active;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
