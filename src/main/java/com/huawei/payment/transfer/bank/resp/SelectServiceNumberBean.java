/*
 * Wraps one service number with a selected flag for the picker: the number is final and set once
 * in the constructor, while the flag starts false and changes only through setSelected.
 */
package com.huawei.payment.transfer.bank.resp;

import java.io.Serializable;

/**
 * One row of the service number picker.
 */
public class SelectServiceNumberBean implements Serializable {
    private final String serviceNumber;
    private boolean selected;

    public SelectServiceNumberBean(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
