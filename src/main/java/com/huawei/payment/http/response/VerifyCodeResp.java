/*
 * Pairs an operationToken string with a CustomerInfoBean describing one customer: its type,
 * status, names, birth date, gender, language, identity, trust level, msisdn, query mode, a
 * paymentExist flag and a list of ID documents. Both nested beans are static and implement
 * Serializable, so they can go through Java serialization on their own, for example inside an
 * Android Bundle. Every field is kept exactly as set, and nothing in these classes derives or
 * checks values.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * OTP验证响应数据
 */
public class VerifyCodeResp extends BaseResp {
    /**
     * Stored and returned unchanged; nothing here checks that it is non-empty, so callers must
     * handle a null or blank token.
     */
    private String operationToken;
    private CustomerInfoBean customerInfo;

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public String getOperationToken() {
        return operationToken;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setOperationToken(String operationToken) {
        this.operationToken = operationToken;
    }

    /**
     * Implementing Serializable makes every field part of the serialized form, including the
     * idDetails list. Any list stored there must itself be serializable, or writing the object
     * fails with NotSerializableException.
     */
    public static class CustomerInfoBean implements Serializable {
        private String customerType;
        private String status;
        private String nickName;
        private String firstName;
        private String lastName;
        private String dateOfBirth;
        private String gender;
        private String language;
        private String identityId;
        private String trustLevel;
        private String msisdn;
        private String queryMode;
        /**
         * A primitive boolean, so an unset value reads as false rather than null, and callers
         * cannot tell a value that was never set from an explicit false.
         */
        private boolean paymentExist;
        /**
         * Each entry pairs an idType with an idNumber; the list may be null, and nothing prevents
         * two entries with the same idType.
         */
        private List<IdDetailsBean> idDetails;

        public String getCustomerType() {
            return customerType;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public List<IdDetailsBean> getIdDetails() {
            return idDetails;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getLanguage() {
            return language;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public String getNickName() {
            return nickName;
        }

        public String getQueryMode() {
            return queryMode;
        }

        public String getStatus() {
            return status;
        }

        public String getTrustLevel() {
            return trustLevel;
        }

        /**
         * Uses the is prefix for the boolean, so it forms a JavaBean property pair with
         * setPaymentExist.
         */
        public boolean isPaymentExist() {
            return paymentExist;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdDetails(List<IdDetailsBean> idDetails) {
            this.idDetails = idDetails;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPaymentExist(boolean paymentExist) {
            this.paymentExist = paymentExist;
        }

        public void setQueryMode(String queryMode) {
            this.queryMode = queryMode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTrustLevel(String trustLevel) {
            this.trustLevel = trustLevel;
        }

        /**
         * Static nested inside a static class, so it needs no outer instance; it implements
         * Serializable so that the idDetails list in CustomerInfoBean can be serialized together
         * with its entries.
         */
        public static class IdDetailsBean implements Serializable {
            private String idType;
            private String idNumber;

            public String getIdNumber() {
                return idNumber;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }
        }
    }
}
