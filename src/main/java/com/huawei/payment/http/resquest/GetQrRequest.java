/*
 * Holds amount, notes and entrance as free-form Strings, all null until their setters run.
 */
package com.huawei.payment.http.resquest;

public class GetQrRequest {

    /**
     * setEntrance accepts any string; nothing in the class compares entrance with these two
     * constants.
     */
    public static final String RECEIVE = "00";
    public static final String CASH_OUT = "01";

    private String amount;
    private String notes;
    private String entrance;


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
