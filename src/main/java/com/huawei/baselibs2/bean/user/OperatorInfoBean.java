/*
 * Holds the signed-in operator's names, codes, phone number, role, avatar link and QR code as
 * plain mutable properties, each with one getter and one setter. No setter checks or changes its
 * value, so null or empty strings are kept exactly as given and read back unchanged.
 */
package com.huawei.baselibs2.bean.user;

import java.io.Serializable;

/**
 * The signed-in operator as the login answer gives it ("operator"); kept as JSON in the
 * preferences under "operator_info".
 */
public class OperatorInfoBean implements Serializable {

    /**
     * Every property starts null, since no field has an initializer and only the implicit
     * no-argument constructor exists.
     */
    private String nickName;
    private String operatorName;
    private String operatorCode;
    private String shortCode;
    private String msisdn;
    private String role;
    private String avatarUrl;
    private String qrCode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
