/*
 * Holds one coupon as a plain value object: every field has a getter, and all but
 * couponNameDisplay also have a setter, so the display name is only filled when the object is
 * deserialized. Because it is Serializable, a whole coupon can be put into an Intent or Bundle.
 */
package com.huawei.baselibs2.http.response;

import java.io.Serializable;

/**
 * A coupon offered for a payment.
 */
public class CouponBean implements Serializable {
    private String couponId;
    private String couponName;
    private String couponNameDisplay;
    /**
     * Denomination and value are kept as strings, so nothing here computes or rounds them; any
     * parsing is left to the caller.
     */
    private String denomination;
    private String orgName;
    private String validEndTime;
    private String couponIconUrl;
    /**
     * Stays false until set, so a coupon read without this field counts as unavailable.
     */
    private boolean available;
    private String value;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * There is no setter, so this is null unless it was filled during deserialization.
     */
    public String getCouponNameDisplay() {
        return couponNameDisplay;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getCouponIconUrl() {
        return couponIconUrl;
    }

    public void setCouponIconUrl(String couponIconUrl) {
        this.couponIconUrl = couponIconUrl;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
