/*
 * Serializable bean of six Strings: name, phone number, level icon URL, profile URL and two
 * execute values. Each has a getter and a setter that store the value exactly as given.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;

public class UserProfile implements Serializable {
    /**
     * execute and profileExecute are separate fields, so setting one leaves the other untouched.
     */
    private String execute;
    private String levelIconUrl;
    private String name;
    /**
     * The phone number stays a String, so formatting characters and leading zeros are kept as
     * received.
     */
    private String phoneNumber;
    private String profileExecute;
    private String profileUrl;

    public String getExecute() {
        return execute;
    }

    public String getLevelIconUrl() {
        return levelIconUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileExecute() {
        return profileExecute;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setLevelIconUrl(String levelIconUrl) {
        this.levelIconUrl = levelIconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileExecute(String profileExecute) {
        this.profileExecute = profileExecute;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
}
