/*
 * Serializable record for one staff member, holding an id, a name, a type and its display text, an
 * icon URL, an operator id and a status, all as Strings. Eight String constants hold two-digit
 * codes that can be compared with the status field.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing members makes older serialized forms incompatible.
 */
public class MyStaff implements Serializable {
    private String iconUrl;
    private String operatorId;
    private String staffId;
    private String staffName;
    private String staffType;
    private String staffTypeDisplay;
    private String status;

    /**
     * The status codes are Strings such as "00" that keep their leading zero, so compare them to
     * status with equals, not ==.
     */
    public static final String STATUS_LOCKED_NEW = "00";
    public static final String STATUS_LOCKED_PENDING_ACTIVE = "02";
    public static final String STATUS_LOCKED_ACTIVE = "03";
    public static final String STATUS_LOCKED_SUSPENDED = "04";
    public static final String STATUS_LOCKED_FROZEN = "05";
    public static final String STATUS_LOCKED_CLOSED = "06";
    public static final String STATUS_LOCKED_CAPPED = "07";
    public static final String STATUS_LOCKED_DORMANT = "08";

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffType() {
        return staffType;
    }

    public String getStaffTypeDisplay() {
        return staffTypeDisplay;
    }

    public String getStatus() {
        return status;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public void setStaffTypeDisplay(String staffTypeDisplay) {
        this.staffTypeDisplay = staffTypeDisplay;
    }

    /**
     * Stores any String without checking it against the status constants.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
