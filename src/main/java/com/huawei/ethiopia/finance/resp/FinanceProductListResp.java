/*
 * Carries the held products of one reply together with a total; it extends BaseResp but, unlike
 * most replies in this package, does not implement Serializable.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * The finance products (saving accounts) the operator holds, with the total they hold.
 */
public class FinanceProductListResp extends BaseResp {
    /**
     * Kept as text as sent; it is not summed from productList here.
     */
    private String totalBalance;
    private List<FinanceProductInfo> productList;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public List<FinanceProductInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<FinanceProductInfo> productList) {
        this.productList = productList;
    }
}
