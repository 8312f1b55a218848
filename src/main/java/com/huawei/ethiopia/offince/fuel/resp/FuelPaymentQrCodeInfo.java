/*
 * Carries one fuel sale's details as plain strings between screens, which is why it is
 * Serializable. FuelPaymentManualInformationActivity reads it from the intent extra
 * "fuelPaymentQrCodeInfo" and writes eight of its fields as rows, skipping any that are null or
 * empty. Every field has a bare getter and setter with no checks, so amounts and readings stay as
 * text and are never parsed here.
 */
package com.huawei.ethiopia.offince.fuel.resp;

import java.io.Serializable;

/**
 * What a fuel sale by QR code is made of (the sale form fills it, the QR screen adds the station):
 * amount, the QR type of the fuel kind, fuel, vehicle and kilometre reading, for barrels the litres,
 * reference, company, TIN and who gave the letter; fuelOrigConversationID names the QR order.
 */
public class FuelPaymentQrCodeInfo implements Serializable {
    /**
     * A fixed id lets an instance written before compatible field changes still load. Changing
     * this value makes previously serialized copies fail to read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Held as text and shown as stored: an amount of "150.00" appears as "150.00" on the manual
     * screen.
     */
    private String amount;
    /**
     * This is not one of the manual screen's rows; only the other details are written out there.
     */
    private String fuelPaymentQrCode;
    /**
     * The manual screen prints this string unchanged in its fuel type row, so the payer reads
     * exactly what is stored.
     */
    private String fuelType;
    private String organizationName;
    /**
     * The manual screen shows this under the order id title.
     */
    private String fuelOrigConversationID;
    private String plateNumber;
    private String operatorId;
    /**
     * The short code is the first row of the manual screen, and operatorId is the second.
     */
    private String shortCode;
    private String lastKilometer;
    /**
     * reference, literAmount, company, tinNumber and letterGivenBy are carried with the sale but
     * are not among the manual screen's rows.
     */
    private String reference;
    private String literAmount;
    private String company;
    private String tinNumber;
    private String letterGivenBy;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFuelPaymentQrCode() {
        return fuelPaymentQrCode;
    }

    public void setFuelPaymentQrCode(String fuelPaymentQrCode) {
        this.fuelPaymentQrCode = fuelPaymentQrCode;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getFuelOrigConversationID() {
        return fuelOrigConversationID;
    }

    public void setFuelOrigConversationID(String fuelOrigConversationID) {
        this.fuelOrigConversationID = fuelOrigConversationID;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getLastKilometer() {
        return lastKilometer;
    }

    public void setLastKilometer(String lastKilometer) {
        this.lastKilometer = lastKilometer;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getLiterAmount() {
        return literAmount;
    }

    public void setLiterAmount(String literAmount) {
        this.literAmount = literAmount;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTinNumber() {
        return tinNumber;
    }

    public void setTinNumber(String tinNumber) {
        this.tinNumber = tinNumber;
    }

    public String getLetterGivenBy() {
        return letterGivenBy;
    }

    public void setLetterGivenBy(String letterGivenBy) {
        this.letterGivenBy = letterGivenBy;
    }
}
