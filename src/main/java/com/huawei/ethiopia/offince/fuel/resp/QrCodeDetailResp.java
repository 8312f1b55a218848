/*
 * Holds a QR order's details as the gateway answers them, on top of BaseResp's common fields.
 * Every value except useCoupon is a String or an object that stays null until set.
 * hasTransactionCredentialCode is the only logic in the class. The nested DisplayItem declares
 * Serializable with a fixed serialVersionUID; this outer class declares neither.
 */
package com.huawei.ethiopia.offince.fuel.resp;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.CouponRedeemResult;

import java.io.Serializable;
import java.util.List;

/**
 * A QR order as the gateway holds it (queryOrderByCache): its state (orderStatus), amount, the
 * coupon used and what redeeming it gave, the payment credential, a tip, and the rows of the
 * result screen.
 */
public class QrCodeDetailResp extends BaseResp {
    private String title;
    private String transactionAmount;
    private String currency;
    private String orderStatus;
    /**
     * This is a primitive, so it reads false whenever it was never set, and no coupon is assumed.
     */
    private boolean useCoupon;
    private String couponType;
    private String tipDisplay;
    private String transactionCredentialCode;
    /**
     * CouponRedeemResult comes from the shared library. It stays null until set.
     */
    private CouponRedeemResult redeemResult;
    /**
     * The list can be null as well as empty, so a caller that loops over it must check for null
     * first.
     */
    private List<DisplayItem> displayItems;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getTipDisplay() {
        return tipDisplay;
    }

    public void setTipDisplay(String tipDisplay) {
        this.tipDisplay = tipDisplay;
    }

    public String getTransactionCredentialCode() {
        return transactionCredentialCode;
    }

    public void setTransactionCredentialCode(String transactionCredentialCode) {
        this.transactionCredentialCode = transactionCredentialCode;
    }

    /** True when the order carries a payment credential to show as a QR code ("" counts as none). */
    public boolean hasTransactionCredentialCode() {
        // isEmpty is not a blank check: a value of only spaces counts as a credential and gives
        // true.
        return transactionCredentialCode != null && !transactionCredentialCode.isEmpty();
    }

    public CouponRedeemResult getRedeemResult() {
        return redeemResult;
    }

    public void setRedeemResult(CouponRedeemResult redeemResult) {
        this.redeemResult = redeemResult;
    }

    public List<DisplayItem> getDisplayItems() {
        // Returns the list itself, not a copy, so changes a caller makes show up in this object.
        return displayItems;
    }

    public void setDisplayItems(List<DisplayItem> displayItems) {
        this.displayItems = displayItems;
    }

    /** One row of the result screen: key names the field (TransactionTime, VoucherCode ...). */
    public static class DisplayItem implements Serializable {
        /**
         * The fixed id keeps serialized rows readable after compatible changes to DisplayItem.
         */
        private static final long serialVersionUID = 1L;
        private String key;
        /**
         * key, label and value are unchecked strings, and any of them may be null.
         */
        private String label;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
