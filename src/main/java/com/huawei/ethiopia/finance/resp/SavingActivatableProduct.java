package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * A saving product the operator can open (saving product lists): its name, rate and the smallest
 * opening deposit; show marks the one expanded in the list.
 */
public class SavingActivatableProduct implements Serializable {
    private String productId;
    private String productNameI18n;
    private String rateValue;
    private String minOpeningBalance;
    private boolean show;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public void setProductNameI18n(String productNameI18n) {
        this.productNameI18n = productNameI18n;
    }

    public String getRateValue() {
        return rateValue;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    public String getMinOpeningBalance() {
        return minOpeningBalance;
    }

    public void setMinOpeningBalance(String minOpeningBalance) {
        this.minOpeningBalance = minOpeningBalance;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
