/*
 * Serializable summary of a shop: its short code, avatar and name, with plain accessors and a
 * toString that lists all three.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
    /**
     * StaffBean uses the same value, which has no effect, because a serialVersionUID only has to
     * match across versions of the same class.
     */
    private static final long serialVersionUID = -6422803871863082933L;
    private String avatar;
    private String shopName;
    private String shortCode;

    public String getAvatar() {
        return this.avatar;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    @Override
    public String toString() {
        // A shop named Cafe with no avatar prints as ShopBean{shortCode='…', avatar='null',
        // shopName='Cafe'}.
        StringBuilder sb = new StringBuilder();
        sb.append("ShopBean{shortCode='");
        sb.append(this.shortCode);
        sb.append("', avatar='");
        sb.append(this.avatar);
        sb.append("', shopName='");
        return sb.append(this.shopName).append("'}").toString();
    }
}
