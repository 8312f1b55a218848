/*
 * Holds a staff member's profile: phone number, names, birth date, gender, the address parts
 * region, zone, woreda, kebele and houseNo, an operatorId, a pinStatus string and a nested
 * StaffBean. Two methods derive values from these fields: getUploadOperatorId picks the identifier
 * to send as operator, and isPinLocked tests the PIN status. Three constants name the PIN states
 * the code knows.
 */
package com.huawei.payment.http.response;

import android.text.TextUtils;

import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.http.BaseResp;

/**
 * 获取个人详情
 */
public class StaffDetailResp extends BaseResp {
    /**
     * Only PIN_STATUS_LOCKED is read in this class, by isPinLocked; the match is exact and
     * case-sensitive, so a status of "locked" in lower case does not count.
     */
    public static final String PIN_STATUS_NORMAL         = "Normal";
    public static final String PIN_STATUS_LOCKED         = "Locked";
    public static final String PIN_STATUS_PENDING_CHANGE = "Pending Change";

    private String  phoneNumber;
    private String  firstName;
    private String  middleName;
    private String  lastName;
    private String  dateOfBirth;
    private String  gender;
    private String  region;
    private String  zone;
    private String  woreda;
    private String  kebele;
    private String  houseNo;
    private String  operatorId;
    private String  pinStatus;
    private StaffBean staffProfile;

    // 优先返回operatorId作为Operator, 如果operatorId不存在返回phoneNumber号码作为Operator
    public String getUploadOperatorId() {
        // TextUtils.isEmpty treats both null and "" as missing. For example, operatorId "" with
        // phoneNumber "12345" yields "12345", while a whitespace-only operatorId is not empty and
        // is returned as is. If both fields are missing, the result is phoneNumber, which may be
        // null or empty.
        if (TextUtils.isEmpty(operatorId)) {
            return phoneNumber;
        }
        return operatorId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getRegion() {
        return region;
    }

    public String getZone() {
        return zone;
    }

    public String getWoreda() {
        return woreda;
    }

    public String getKebele() {
        return kebele;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPinStatus() {
        return pinStatus;
    }

    public StaffBean getStaffProfile() {
        return staffProfile;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setWoreda(String woreda) {
        this.woreda = woreda;
    }

    public void setKebele(String kebele) {
        this.kebele = kebele;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPinStatus(String pinStatus) {
        this.pinStatus = pinStatus;
    }

    public void setStaffProfile(StaffBean staffProfile) {
        this.staffProfile = staffProfile;
    }

    public boolean isPinLocked() {
        // Calling equals on the constant rather than on pinStatus makes a null status return false
        // instead of throwing.
        return PIN_STATUS_LOCKED.equals(pinStatus);
    }
}
