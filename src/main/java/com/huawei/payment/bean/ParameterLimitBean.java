/*
 * Serializable holder of string settings and contact details. Every value is a String, so numeric
 * ones such as the note limit and session timeout must be parsed by callers. Only getNoteLimit
 * supplies a default, and the other getters return exactly what was set, including null.
 */
package com.huawei.payment.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ParameterLimitBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 2868523513326058769L;
    private String noteLimit;
    private String operatorName;
    private String customerName;
    private String sessionTimeoutSecond;
    private String orgName;
    private String phoneNumber;
    private String shortCode;

    public ParameterLimitBean() {
    }

    public String getNoteLimit() {
        // TextUtils.isEmpty treats null and "" alike, so both give "256". A value such as " " is
        // not empty and is returned unchanged.
        return TextUtils.isEmpty(this.noteLimit) ? "256" : this.noteLimit;
    }

    public void setNoteLimit(String noteLimit) {
        this.noteLimit = noteLimit;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSessionTimeoutSecond() {
        return this.sessionTimeoutSecond;
    }

    public void setSessionTimeoutSecond(String sessionTimeoutSecond) {
        this.sessionTimeoutSecond = sessionTimeoutSecond;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
