/*
 * Mutable holder for eight String values: a voucher code, initiator operator and short codes,
 * initiator PIN, receiver number, amount, PIN version and prepay id. No constructor is declared,
 * so every field starts null and is filled only through its setter.
 */
package com.huawei.payment.http.resquest;

public class CashOutRequest {

    private String voucherCode;

    private String initiatorOperatorCode;

    private String initiatorShortCode;

    private String initiatorPin;

    private String receiverMsisdn;

    /**
     * Kept as text, so no parsing, rounding, range or format check happens here, and the getter
     * returns exactly the string that was set.
     */
    private String amount;

    /**
     * Unlike TransferRequest, this field has no initializer, so it stays null unless setPinVersion
     * is called.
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

    public String getVoucherCode() {
        return voucherCode;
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

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
