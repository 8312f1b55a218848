/*
 * Holds the reply that both AddContactVerifyOtpRepository and QueryBindCustomerRepository read:
 * header text, a status string, a list of label/value rows and one bound-customer record. It adds
 * only getter/setter pairs to BaseResp, with no checks or defaults, so every field reads null
 * until set. Getters hand back the stored references, so a caller that edits the list from
 * getDisplayItems changes this response too.
 */
package com.huawei.module_transfer.ui.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

public class BindCustomerResp extends BaseResp {

    private String title;
    private String subTitle;
    private String orderStatus;
    /**
     * May be null or empty; nothing here substitutes an empty list, so callers that iterate it
     * must check first.
     */
    private List<DisplayItemBean> displayItems;
    /**
     * This is a single record, not a list, so one response describes at most one bound customer.
     */
    private BindCustomerBean bindCustomer;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    public BindCustomerBean getBindCustomer() {
        return bindCustomer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDisplayItems(List<DisplayItemBean> displayItems) {
        this.displayItems = displayItems;
    }

    public void setBindCustomer(BindCustomerBean bindCustomer) {
        this.bindCustomer = bindCustomer;
    }

    /**
     * Independent of C2BTransferDetailResp.DisplayItemBean despite the same name and fields; the
     * two are separate types, and a list of one cannot be assigned to the other.
     */
    public static class DisplayItemBean implements Serializable {
        /**
         * Fixed explicitly, so serialized items stay readable after recompiling, as long as the
         * fields keep a compatible shape.
         */
        private static final long serialVersionUID = 4787899154408688953L;

        private String key;
        private String label;
        private String value;

        /**
         * Leaves all three fields null, for code that builds an item and then fills it through
         * setters.
         */
        public DisplayItemBean() {
        }

        public DisplayItemBean(String key, String label, String value) {
            this.key = key;
            this.label = label;
            this.value = value;
        }

        /**
         * Leaves key null, so getKey returns null for items built this way.
         */
        public DisplayItemBean(String label, String value) {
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

    /**
     * Declares no serialVersionUID, so Java derives one from the class structure. Adding, removing
     * or renaming a field changes that value and makes earlier serialized instances unreadable.
     */
    public static class BindCustomerBean implements Serializable {

        /**
         * Shares its name with the bindIdentifier parameter sent by the send, verify, pay and
         * unbind requests.
         */
        private String bindIdentifier;
        private String bindIdentityType;
        private String bindIdentityName;
        private String bindIdentityAvatar;
        private String operatorId;
        private String status;
        private String identityName;
        private String identityType;
        private String identifier;
        /**
         * The Display fields are stored apart from bindIdentifier and bindIdentityName, and
         * nothing here derives one from the other, so each must be set separately.
         */
        private String bindIdentifierDisplay;
        private String bindIdentityNameDisplay;

        public String getBindIdentifier() {
            return bindIdentifier;
        }

        public String getBindIdentityType() {
            return bindIdentityType;
        }

        public String getBindIdentityName() {
            return bindIdentityName;
        }

        public String getBindIdentityAvatar() {
            return bindIdentityAvatar;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getStatus() {
            return status;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getIdentityType() {
            return identityType;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getBindIdentifierDisplay() {
            return bindIdentifierDisplay;
        }

        public String getBindIdentityNameDisplay() {
            return bindIdentityNameDisplay;
        }

        public void setBindIdentifier(String bindIdentifier) {
            this.bindIdentifier = bindIdentifier;
        }

        public void setBindIdentityType(String bindIdentityType) {
            this.bindIdentityType = bindIdentityType;
        }

        public void setBindIdentityName(String bindIdentityName) {
            this.bindIdentityName = bindIdentityName;
        }

        public void setBindIdentityAvatar(String bindIdentityAvatar) {
            this.bindIdentityAvatar = bindIdentityAvatar;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setBindIdentifierDisplay(String bindIdentifierDisplay) {
            this.bindIdentifierDisplay = bindIdentifierDisplay;
        }

        public void setBindIdentityNameDisplay(String bindIdentityNameDisplay) {
            this.bindIdentityNameDisplay = bindIdentityNameDisplay;
        }
    }
}
