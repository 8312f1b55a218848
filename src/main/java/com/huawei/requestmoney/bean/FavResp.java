/*
 * Holds one favourite payer's identifier and optional name; FavAdapter shows the name, or the
 * identifier when the name is empty.
 */
package com.huawei.requestmoney.bean;

import java.io.Serializable;

/**
 * A favourite payer shown above the create-request form.
 */
public class FavResp implements Serializable {
    private String relateIdentifier;
    /**
     * May be null or empty, in which case FavAdapter shows relateIdentifier.
     */
    private String relateIdentityName;

    public String getRelateIdentifier() {
        return relateIdentifier;
    }

    public void setRelateIdentifier(String relateIdentifier) {
        this.relateIdentifier = relateIdentifier;
    }

    public String getRelateIdentityName() {
        return relateIdentityName;
    }

    public void setRelateIdentityName(String relateIdentityName) {
        this.relateIdentityName = relateIdentityName;
    }
}
