/*
 * Holds a pin key and its version as two strings, with Gson names fixed for mapping to and from
 * JSON.
 */
package com.huawei.baselibs2.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinKeyBean implements Serializable {
    /**
     * Because the SerializedName values are fixed, the JSON keys stay pinKeyVersion and pinKey
     * even if the fields are renamed.
     */
    @SerializedName("pinKeyVersion")
    private String pinKeyVersion;
    @SerializedName("pinKey")
    private String pinKey;

    public PinKeyBean(String pinKeyVersion, String pinKey) {
        this.pinKeyVersion = pinKeyVersion;
        this.pinKey = pinKey;
    }

    public String getPinKey() {
        return this.pinKey;
    }

    public String getPinKeyVersion() {
        return this.pinKeyVersion;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public void setPinKeyVersion(String pinKeyVersion) {
        this.pinKeyVersion = pinKeyVersion;
    }

    /**
     * Gson uses a no-argument constructor when one exists; both fields then start null until
     * filled from JSON.
     */
    public PinKeyBean() {
    }
}
