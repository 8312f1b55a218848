/*
 * Checkout input built in one constructor call from the trade type, business type, receiver short
 * code, amount and note, on top of whatever InitiatorInfo declares.
 */
package com.huawei.baselibs2.http.resquest;

import network.InitiatorInfo;

/**
 * CheckoutRequest
 */
public class CheckoutRequest extends InitiatorInfo {
    /**
     * Any String is accepted, because nothing limits tradeType or businessType to a fixed set of
     * values.
     */
    private String tradeType;
    private String businessType;
    private String receiverShortCode;
    /**
     * The amount is held as text, so format and precision stay exactly as the caller gives them.
     */
    private String amount;
    private String note;

    /**
     * constructor
     * @param tradeType string
     * @param businessType string
     * @param receiverShortCode string
     * @param amount string
     * @param note string
     */
    public CheckoutRequest(String tradeType, String businessType, String receiverShortCode, String amount,
        String note) {
        // Assigns the five arguments in order with no null or format checks; the superclass's
        // no-argument constructor runs first, implicitly, before these assignments.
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
