/*
 * Holds seven String values (initiator operator and short codes, initiator PIN, receiver number,
 * amount, PIN version and prepay id), each null until its setter runs. It has the same fields as
 * CashOutRequest except voucherCode.
 */
package com.huawei.payment.http.resquest;

public class RemittanceRequest {

    private String initiatorOperatorCode;

    private String initiatorShortCode;

    private String initiatorPin;

    private String receiverMsisdn;

    /**
     * Amount is text and is returned exactly as set, with no parsing or range check.
     */
    private String amount;

    /**
     * No initializer here, unlike TransferRequest, so the PIN version stays null unless
     * setPinVersion is called.
     */
    private String pinVersion;

    private String prepayId;

    public String getAmount() {
        return amount;
    }

    public String getInitiatorOperatorCode() {
        return initiatorOperatorCode;
    }

    public String getInitiatorPin() {
        return initiatorPin;
    }

    public String getInitiatorShortCode() {
        return initiatorShortCode;
    }

    public String getPinVersion() {
        return pinVersion;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInitiatorOperatorCode(String initiatorOperatorCode) {
        this.initiatorOperatorCode = initiatorOperatorCode;
    }

    public void setInitiatorPin(String initiatorPin) {
        this.initiatorPin = initiatorPin;
    }

    public void setInitiatorShortCode(String initiatorShortCode) {
        this.initiatorShortCode = initiatorShortCode;
    }

    public void setPinVersion(String pinVersion) {
        this.pinVersion = pinVersion;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }
}
