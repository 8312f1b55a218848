/*
 * Holds seven String fields for a remittance call: the amount, initiator operator and short codes,
 * the initiator PIN with its version, a prepay id and the receiver msisdn. It has the same fields
 * as CashOutRequest except voucherCode, though the two classes are not related by type. No field
 * is validated, and each stays null until set.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * RemittanceRequest
 */
public class RemittanceRequest {
    /**
     * The amount is held as text, so format and precision are kept exactly as the caller gives
     * them.
     */
    private String amount;
    private String initiatorOperatorCode;
    private String initiatorPin;
    private String initiatorShortCode;
    private String pinVersion;
    /**
     * prepayId is a plain String with no format check.
     */
    private String prepayId;
    private String receiverMsisdn;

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
