/*
 * Represents one loan product row. The limits come with the row, while the fuller
 * ProductDetailInfo stays null until setProductDetailInfo is called. The show flag is a display
 * state kept beside the server data.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * A loan product in the list: its limits (most, least, and still available, which the server
 * sends as avaiableLimit), its detail once loaded, and show for the one expanded.
 */
public class ProductInfo implements Serializable {
    private String productId;
    private String productName;
    /**
     * maxLimit and minLimit are text; no check here keeps an amount between them or keeps minLimit
     * at or below maxLimit.
     */
    private String maxLimit;
    private String minLimit;
    private String avaiableLimit;
    private boolean show;
    private ProductDetailInfo productDetailInfo;
    /**
     * Has a getter but no setter in this class, so only code that fills private fields directly
     * can give it a value; otherwise it stays null.
     */
    private String creditSystemId;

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

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(String minLimit) {
        this.minLimit = minLimit;
    }

    public String getAvaiableLimit() {
        return avaiableLimit;
    }

    public void setAvaiableLimit(String avaiableLimit) {
        this.avaiableLimit = avaiableLimit;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getCreditSystemId() {
        return creditSystemId;
    }

    public ProductDetailInfo getProductDetailInfo() {
        return productDetailInfo;
    }

    public void setProductDetailInfo(ProductDetailInfo productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
    }
}
