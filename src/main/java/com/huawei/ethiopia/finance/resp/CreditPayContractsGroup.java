/*
 * Names a group and holds its contracts, so CreditPayContractsListResp can carry its contracts as
 * a list of these groups; it only stores what it is given.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;
import java.util.List;

/**
 * The overdraft contracts of one product group, under the group's name.
 */
public class CreditPayContractsGroup implements Serializable {
    private String groupName;
    /**
     * The list object is stored and returned as is, so edits made through either reference show in
     * this group.
     */
    private List<CreditPayContractsInfo> contractItems;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<CreditPayContractsInfo> getContractItems() {
        return contractItems;
    }

    public void setContractItems(List<CreditPayContractsInfo> contractItems) {
        this.contractItems = contractItems;
    }
}
