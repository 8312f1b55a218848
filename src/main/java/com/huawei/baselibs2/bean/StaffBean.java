/*
 * Serializable profile of a staff member holding code, name, type, phone number, avatar and status
 * as strings. StaffListResp carries a list of these. toString renders five of the fields in the
 * order code, name, type, phone, avatar.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class StaffBean implements Serializable {
    /**
     * The value only has to match across versions of this class; changing it makes previously
     * serialized staff records fail to deserialize.
     */
    private static final long serialVersionUID = -6422803871863082933L;
    private String avatar;
    private String phoneNumber;
    private String staffCode;
    private String staffName;
    /**
     * Type is kept as a free string, so any check against it is a string comparison.
     */
    private String staffType;
    /** The staff member's status ("03" active, "04" suspended), which the staff tab's rows show. */
    private String status;

    public String getAvatar() {
        return this.avatar;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getStaffCode() {
        return this.staffCode;
    }

    public String getStaffName() {
        return this.staffName;
    }

    public String getStaffType() {
        return this.staffType;
    }

    public String getStatus() {
        return this.status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset name prints as staffName='null'.
        StringBuilder sb = new StringBuilder();
        sb.append("StaffBean{staffCode='");
        sb.append(this.staffCode);
        sb.append("', staffName='");
        sb.append(this.staffName);
        sb.append("', staffType='");
        sb.append(this.staffType);
        sb.append("', phoneNumber='");
        sb.append(this.phoneNumber);
        sb.append("', avatar='");
        return sb.append(this.avatar).append("'}").toString();
    }
}
