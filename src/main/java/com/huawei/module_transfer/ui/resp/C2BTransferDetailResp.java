/*
 * Holds the reply read by QueryC2BTransferDetailRepository: a title, a status string, the amount
 * and currency as strings, an exportImage flag and label/value rows. Like BindCustomerResp, it
 * only stores and returns values, with no parsing or validation. The amount therefore stays as
 * text, in whatever format it was set.
 */
package com.huawei.module_transfer.ui.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

public class C2BTransferDetailResp extends BaseResp {

    private String title;
    private String orderStatus;
    /**
     * Kept as a String next to a separate currency field; nothing here converts or formats it.
     */
    private String transactionAmount;
    private String currency;
    /**
     * A primitive, so it reads false when never set, unlike the String fields, which read null.
     */
    private boolean exportImage;
    private List<DisplayItemBean> displayItems;

    public String getCurrency() {
        return currency;
    }

    public List<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public boolean isExportImage() {
        return exportImage;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayItems(List<DisplayItemBean> displayItems) {
        this.displayItems = displayItems;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Same shape as BindCustomerResp.DisplayItemBean but a distinct type with its own
     * serialVersionUID, so items cannot move between the two responses without copying.
     */
    public static class DisplayItemBean implements Serializable {

        private static final long serialVersionUID = 4787899154408688954L;

        private String key;
        private String label;
        private String value;

        public DisplayItemBean() {
        }

        public DisplayItemBean(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public DisplayItemBean(String key, String label, String value) {
            this.key = key;
            this.label = label;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
