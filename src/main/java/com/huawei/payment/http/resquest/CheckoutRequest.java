/*
 * Carries five String values (trade type, business type, receiver short code, amount and note),
 * set together by the only constructor and then exposed through getters and setters. The class
 * extends BaseRequest.
 */
package com.huawei.payment.http.resquest;

import z1.BaseRequest;

public class CheckoutRequest extends BaseRequest {

    private String tradeType;

    private String businessType;

    private String receiverShortCode;

    private String amount;

    private String note;

    /**
     * All five parameters are Strings, so arguments in the wrong order still compile; callers must
     * keep the order tradeType, businessType, receiverShortCode, amount, note.
     */
    public CheckoutRequest(String tradeType, String businessType, String receiverShortCode, String amount, String note) {
        this.tradeType = tradeType;
        this.businessType = businessType;
        this.receiverShortCode = receiverShortCode;
        this.amount = amount;
        this.note = note;
    }

    public String getAmount() {
        return amount;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getNote() {
        return note;
    }

    public String getReceiverShortCode() {
        return receiverShortCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReceiverShortCode(String receiverShortCode) {
        this.receiverShortCode = receiverShortCode;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
