/*
 * Pairs a bank's list of finance services with one lender id, so all menu items in the reply share
 * the single fundsLenderId.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/** The finance services of a bank and the lender (fundsLenderId) that serves them. */
public class FinanceMenuListResp extends BaseResp implements Serializable {
    private String fundsLenderId;
    /**
     * Null until set; the list object is kept and handed back without copying.
     */
    private List<FinanceMenu> menuItems;

    public String getFundsLenderId() {
        return fundsLenderId;
    }

    public void setFundsLenderId(String fundsLenderId) {
        this.fundsLenderId = fundsLenderId;
    }

    public List<FinanceMenu> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<FinanceMenu> menuItems) {
        this.menuItems = menuItems;
    }
}
