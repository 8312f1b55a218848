/*
 * Carries a list of saving products in a response; the setter stores the given list reference, and
 * the getter returns it, possibly null.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

public class SavingActivatableProductList extends BaseResp {
    private List<SavingActivatableProduct> productList;

    public List<SavingActivatableProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<SavingActivatableProduct> productList) {
        this.productList = productList;
    }
}
