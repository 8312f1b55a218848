/*
 * Parameters for requesting a QR code: an entrance code, an amount and notes, all held as strings.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * GetQrRequest
 *
 */
public class GetQrRequest {
    /**
     * RECEIVE and CASH_OUT are the two entrance codes declared here, but setEntrance accepts any
     * String, so these values are not enforced.
     */
    public static final String RECEIVE = "00";
    public static final String CASH_OUT = "01";
    private String entrance;
    private String amount;
    private String notes;

    public String getAmount() {
        return amount;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getNotes() {
        return notes;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
