/*
 * Holds the fields of a newly created request-money order as plain strings, each with a getter and
 * a setter and no checks.
 */
package com.huawei.requestmoney.bean;

import com.huawei.baselibs2.http.BaseResp;

/**
 * Response of v1/ethiopia/createRequestMoneyOrder: the new order and the QR code the payer scans.
 */
public class CreateRequestMoneyResp extends BaseResp {
    private String requestMoneyOrderId;
    /**
     * Kept as the raw string from the reply, with no parsing here.
     */
    private String qrCode;
    /**
     * A string, not a number, so it keeps whatever format the reply used.
     */
    private String amount;
    private String currency;
    private String status;

    public String getRequestMoneyOrderId() {
        return requestMoneyOrderId;
    }

    public void setRequestMoneyOrderId(String requestMoneyOrderId) {
        this.requestMoneyOrderId = requestMoneyOrderId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
