/*
 * Serializable bean for a user with seven Strings: avatar, customer level, execute value, identity
 * id, MSISDN, nickname and profile photo. Each has a plain getter and setter that store the value
 * unchecked.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so any change to the fields or methods alters the
 * computed id and stops earlier serialized copies from being read.
 */
public class UserBean implements Serializable {

    private String avatar;
    private String customerLevel;
    private String execute;
    private String identityId;
    /**
     * The MSISDN is kept as a String rather than a number, so leading zeros or a plus sign survive
     * unchanged.
     */
    private String msisdn;
    private String nickName;
    private String photoProfile;

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getExecute() {
        return execute;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoProfile(String photoProfile) {
        this.photoProfile = photoProfile;
    }

}
