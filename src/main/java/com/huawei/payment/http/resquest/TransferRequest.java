/*
 * Holds a prepay id, an initiator PIN and optional notes, with pinVersion filled from
 * PinKeyManager when an instance is created. Three constructors cover no values, a prepay id with
 * a PIN, and a prepay id, PIN and notes.
 */
package com.huawei.payment.http.resquest;

import pin.PinKeyManager;

public class TransferRequest {

    private String prepayId;

    private String initiatorPin;

    /**
     * Field initializers run before every constructor body, so each constructor, including the
     * no-arg one, reads PinKeyManager.pinKeyBean; it must already be non-null. setPinVersion can
     * replace the value afterwards.
     */
    private String pinVersion = PinKeyManager.pinKeyBean.getPinKeyVersion();

    private String notes;

    public TransferRequest() {
    }

    public String getInitiatorPin() {
        return initiatorPin;
    }

    public String getNotes() {
        return notes;
    }

    public String getPinVersion() {
        return pinVersion;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setInitiatorPin(String initiatorPin) {
        this.initiatorPin = initiatorPin;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPinVersion(String pinVersion) {
        this.pinVersion = pinVersion;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * Leaves notes null; use the three-argument form or setNotes to add them.
     */
    public TransferRequest(String prepayId, String initiatorPin){
        this.prepayId = prepayId;
        this.initiatorPin = initiatorPin;
    }

    /**
     * Same as the two-argument form but also sets notes; none of the constructors check for null
     * or empty values.
     */
    public TransferRequest(String prepayId, String initiatorPin, String notes){
        this.prepayId = prepayId;
        this.initiatorPin = initiatorPin;
        this.notes = notes;
    }
}
