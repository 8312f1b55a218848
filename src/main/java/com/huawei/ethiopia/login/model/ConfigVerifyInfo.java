/*
 * Carries the result of a configuration check as string fields and two string lists, each with a
 * plain getter and setter and no logic. Versions, the update mode and the terms confirmation value
 * are kept as raw strings, so comparing versions or acting on the mode is done by callers. Every
 * field is null until it is set.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 校验更新
 */
public class ConfigVerifyInfo implements Serializable {
    /**
     * confirmTermsAndConditions is a string, not a boolean, so its accepted values depend entirely
     * on whoever fills it.
     */
    private String confirmTermsAndConditions;
    private String description;
    private String downloadUrl;
    private String latestVersion;
    /**
     * The newest pin and sign key versions are held apart from pinKey and signKey, and nothing
     * here ties a key to its version, so a caller that updates one should set the other as well.
     */
    private String newestPinKeyVersion;
    private String newestSignKeyVersion;
    private String newestTermsUrl;
    private String newestTermsVersion;
    private String pinKey;
    /**
     * Both resource lists are stored by reference and are null when never set; resourceVersion is
     * a separate string that nothing here compares with them.
     */
    private List<String> resArrayList;
    private List<String> resStringList;
    private String resourceVersion;
    private String signKey;
    /**
     * updateMode is a free string, and no set of allowed values is checked here.
     */
    private String updateMode;

    public String getConfirmTermsAndConditions() {
        return this.confirmTermsAndConditions;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getLatestVersion() {
        return this.latestVersion;
    }

    public String getNewestPinKeyVersion() {
        return this.newestPinKeyVersion;
    }

    public String getNewestSignKeyVersion() {
        return this.newestSignKeyVersion;
    }

    public String getNewestTermsUrl() {
        return this.newestTermsUrl;
    }

    public String getNewestTermsVersion() {
        return this.newestTermsVersion;
    }

    public String getPinKey() {
        return this.pinKey;
    }

    public List<String> getResArrayList() {
        return this.resArrayList;
    }

    public List<String> getResStringList() {
        return this.resStringList;
    }

    public String getResourceVersion() {
        return this.resourceVersion;
    }

    public String getSignKey() {
        return this.signKey;
    }

    public String getUpdateMode() {
        return this.updateMode;
    }

    public void setConfirmTermsAndConditions(String confirmTermsAndConditions) {
        this.confirmTermsAndConditions = confirmTermsAndConditions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setNewestPinKeyVersion(String newestPinKeyVersion) {
        this.newestPinKeyVersion = newestPinKeyVersion;
    }

    public void setNewestSignKeyVersion(String newestSignKeyVersion) {
        this.newestSignKeyVersion = newestSignKeyVersion;
    }

    public void setNewestTermsUrl(String newestTermsUrl) {
        this.newestTermsUrl = newestTermsUrl;
    }

    public void setNewestTermsVersion(String newestTermsVersion) {
        this.newestTermsVersion = newestTermsVersion;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public void setResArrayList(List<String> resArrayList) {
        this.resArrayList = resArrayList;
    }

    public void setResStringList(List<String> resStringList) {
        this.resStringList = resStringList;
    }

    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }
}
