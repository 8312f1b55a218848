/*
 * Holds a product's detail as one reply, which ProductInfo keeps in its productDetailInfo field
 * once set; all values stay text.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;

/**
 * The detail of a loan product for the operator: the limit still available to them, the rate and
 * term.
 */
public class ProductDetailInfo extends BaseResp implements Serializable {
    private String productId;
    /**
     * Spelled availableLimit here but avaiableLimit in ProductInfo, so the two are separate
     * fields, and setting one does not fill the other.
     */
    private String availableLimit;
    private String interestRate;
    /**
     * term is text with no unit fixed here, and interestRate likewise keeps whatever format the
     * server sends.
     */
    private String term;
    private String productDescI18n;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }

    public void setAvailableLimit(String availableLimit) {
        this.availableLimit = availableLimit;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getProductDescI18n() {
        return productDescI18n;
    }

    public void setProductDescI18n(String productDescI18n) {
        this.productDescI18n = productDescI18n;
    }
}
