/*
 * Holds one transaction's detail reply in two parts. The heading part has the description, amount,
 * currency, and the trade and refund statuses with a status text. The body is a list of Field
 * lines, each with a name, a value, an optional group, an order and a type. The class neither
 * sorts nor groups these lines, so the code that displays them must do both.
 */
package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;
import java.util.List;

/**
 * Details of one transaction.
 */
public class TransRecordDetailResponse extends BaseResp {
    /**
     * Kept in the order received; sort on each Field's order value to get the intended order.
     */
    private List<Field> tradeDetails;
    private String tradeDesc;
    private String amount;
    private String tradeStatusDesc;
    /**
     * The amount carries no unit, so this currency must be shown with it.
     */
    private String currency;
    /**
     * tradeStatus is the raw status and tradeStatusDesc its text; refundStatus is held separately,
     * so one trade can report both.
     */
    private String tradeStatus;
    private String refundStatus;

    public List<Field> getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(List<Field> tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTradeStatusDesc() {
        return tradeStatusDesc;
    }

    public void setTradeStatusDesc(String tradeStatusDesc) {
        this.tradeStatusDesc = tradeStatusDesc;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * One line of the trade details; lines with a group are shown together.
     */
    public static class Field implements Serializable {
        private String fieldName;
        private String fieldValue;
        private String group;
        /**
         * This is an Integer, not an int, so it is null for a line without an order. A sort on it
         * must handle null, for example with Comparator.nullsLast, or unboxing throws a
         * NullPointerException.
         */
        private Integer order;
        private String type;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
