/*
 * Request body for a transfer that carries a prepay id, the initiator's PIN, optional notes and a
 * PIN version; the version is read from PinKeyManager each time an instance is created, and the
 * setter can replace it.
 */
package com.huawei.baselibs2.http.resquest;

import pin.PinKeyManager;

public class TransferRequest {
    private String prepayId;
    private String initiatorPin;
    /**
     * The initializer runs before every constructor body, so the no-arg and both argument
     * constructors all capture the key version current at construction time.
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

    public TransferRequest(String prepayId, String initiatorPin) {
        this.prepayId = prepayId;
        this.initiatorPin = initiatorPin;
    }

    public TransferRequest(String prepayId, String initiatorPin, String notes) {
        this.prepayId = prepayId;
        this.initiatorPin = initiatorPin;
        this.notes = notes;
    }
}
