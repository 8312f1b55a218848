package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The operator's loan page at a bank: the credit score and the credit limit granted (as the server
 * formats them), the loan products that can be applied for, and the agreement to accept before
 * the first loan.
 */
public class FinanceLoanResp extends BaseResp implements Serializable {
    private String creditScore;
    private String creditLimit;
    private String agreementUrl;
    private List<ProductInfo> productList;

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public List<ProductInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductInfo> productList) {
        this.productList = productList;
    }

    /** The credit score as a whole number; -1 when it is missing or not a number. */
    public int getCreditScoreValue() {
        return toInt(creditScore);
    }

    /** The credit limit as a whole number (the fraction dropped); -1 when missing or not a number. */
    public int getCreditLimitValue() {
        return toInt(creditLimit);
    }

    private static int toInt(String text) {
        if (text == null) {
            return -1;
        }
        try {
            return new java.math.BigDecimal(text.replace(",", "").trim()).intValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
