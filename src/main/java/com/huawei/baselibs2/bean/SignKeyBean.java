/*
 * Holds a sign key and its version as two strings, with Gson names fixed for mapping to and from
 * JSON.
 */
package com.huawei.baselibs2.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignKeyBean implements Serializable {
    /**
     * Because the SerializedName values are fixed, the JSON keys stay signKeyVersion and signKey
     * even if the fields are renamed.
     */
    @SerializedName("signKeyVersion")
    private String signKeyVersion;
    @SerializedName("signKey")
    private String signKey;

    public SignKeyBean(String signKeyVersion, String signKey) {
        this.signKeyVersion = signKeyVersion;
        this.signKey = signKey;
    }

    public String getSignKey() {
        return this.signKey;
    }

    public String getSignKeyVersion() {
        return this.signKeyVersion;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setSignKeyVersion(String signKeyVersion) {
        this.signKeyVersion = signKeyVersion;
    }

    /**
     * Gson uses a no-argument constructor when one exists; both fields then start null until
     * filled from JSON.
     */
    public SignKeyBean() {
    }
}
