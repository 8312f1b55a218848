/*
 * ContractResp is the response bean the repayment lookup returns, as the type of
 * FinanceRepaymentRepository. It and each nested type implement Serializable, so the whole object
 * graph can be serialized; a nested type that did not would make serializing the response fail. It
 * carries a title, one ContractDetailBean with the contract's state, a list of DisplayItem rows
 * and an Identity of who repays. Every field is a plain getter/setter pair with no checks, so any
 * field may be null when the server omits it.
 */
package com.huawei.ethiopia.finance.repayment.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * A loan contract to repay, as the repayment screens show it: its title, the contract detail
 * (unpaid amount, currency, status) and the label/value rows to display.
 */
public class ContractResp extends BaseResp implements Serializable {
    private String title;
    /**
     * This is a single detail object, not a list, so one response describes one contract.
     */
    private ContractDetailBean contractDetail;
    private List<DisplayItem> displayItems;
    /**
     * Who repays the contract, given as an identifier type and its value.
     */
    private Identity identity;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ContractDetailBean getContractDetail() {
        return contractDetail;
    }

    public void setContractDetail(ContractDetailBean contractDetail) {
        this.contractDetail = contractDetail;
    }

    /**
     * The list is returned as held, so the caller gets the same list, or null when no rows were
     * sent.
     */
    public List<DisplayItem> getDisplayItems() {
        return displayItems;
    }

    public void setDisplayItems(List<DisplayItem> displayItems) {
        this.displayItems = displayItems;
    }

    public Identity getIdentity() {
        return identity;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** Who repays: the kind of identifier ("01" mobile number, "00" identity id) and its value. */
    public static class Identity implements Serializable {
        /**
         * Both values are kept as strings, and nothing here checks the type against the two codes
         * named above.
         */
        private String identifierType;
        private String identifier;

        public String getIdentifierType() {
            return identifierType;
        }

        public void setIdentifierType(String identifierType) {
            this.identifierType = identifierType;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }

    /**
     * The contract's state: its number, title, what is unpaid (as sent and in display form),
     * currency and status.
     */
    public static class ContractDetailBean implements Serializable {
        private String contractId;
        private String title;
        /**
         * unpaidAmount is the value as sent and unpaidAmountDisplay is its ready-to-show form;
         * both are strings, and nothing here parses them or checks that they agree.
         */
        private String unpaidAmount;
        private String unpaidAmountDisplay;
        private String currency;
        /**
         * status is the raw code and statusDisplay is the text to show; this bean maps neither one
         * to the other.
         */
        private String status;
        private String statusDisplay;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(String unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public String getUnpaidAmountDisplay() {
            return unpaidAmountDisplay;
        }

        public void setUnpaidAmountDisplay(String unpaidAmountDisplay) {
            this.unpaidAmountDisplay = unpaidAmountDisplay;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDisplay() {
            return statusDisplay;
        }

        public void setStatusDisplay(String statusDisplay) {
            this.statusDisplay = statusDisplay;
        }
    }

    /** One label/value row. */
    public static class DisplayItem implements Serializable {
        /**
         * Each row is shown as given, and neither label nor value is checked for null or empty.
         */
        private String label;
        private String value;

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
