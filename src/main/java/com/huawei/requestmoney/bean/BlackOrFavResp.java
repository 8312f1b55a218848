/*
 * Holds the reply listing blocked or favourite payers, one nested bean per payer. Each bean
 * carries relateType, the identifier, the identity type and an optional name. BlackOrFavAdapter
 * reads these to show a row and to choose which button that row offers.
 */
package com.huawei.requestmoney.bean;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Response of v1/ethiopia/queryBlackOrFavorList: the payers the operator blocked ("BLACK") or
 * keeps as favourites ("FAVOR").
 */
public class BlackOrFavResp extends BaseResp {
    /**
     * Null when the reply carries no list.
     */
    private List<PaymentConsumerRelateIdentityModelListBean> paymentConsumerRelateIdentityModelList;

    public List<PaymentConsumerRelateIdentityModelListBean> getPaymentConsumerRelateIdentityModelList() {
        return paymentConsumerRelateIdentityModelList;
    }

    public void setPaymentConsumerRelateIdentityModelList(List<PaymentConsumerRelateIdentityModelListBean> list) {
        this.paymentConsumerRelateIdentityModelList = list;
    }

    /**
     * One payer of a list. relateIdentityType "1000" marks a phone number, any other a short
     * code.
     */
    public static class PaymentConsumerRelateIdentityModelListBean implements Serializable {
        /**
         * BlackOrFavAdapter compares this with "BLACK" to show unblock; any other value, null
         * included, shows remove.
         */
        private String relateType;
        private String relateIdentifier;
        private String relateIdentityType;
        /**
         * May be empty, in which case BlackOrFavAdapter shows relateIdentifier as the name.
         */
        private String relateIdentityName;

        public String getRelateType() {
            return relateType;
        }

        public void setRelateType(String relateType) {
            this.relateType = relateType;
        }

        public String getRelateIdentifier() {
            return relateIdentifier;
        }

        public void setRelateIdentifier(String relateIdentifier) {
            this.relateIdentifier = relateIdentifier;
        }

        public String getRelateIdentityType() {
            return relateIdentityType;
        }

        public void setRelateIdentityType(String relateIdentityType) {
            this.relateIdentityType = relateIdentityType;
        }

        public String getRelateIdentityName() {
            return relateIdentityName;
        }

        public void setRelateIdentityName(String relateIdentityName) {
            this.relateIdentityName = relateIdentityName;
        }
    }
}
