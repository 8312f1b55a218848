package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * VerifyCodeResp Bean
 */
public class VerifyCodeResp extends BaseResp {
    /**
     * Null until set. getCustomerInfo returns this same object, so edits made through it change
     * this response.
     */
    private CustomerInfoBean customerInfo; // 用户信息

    /**
     * Kept as a plain String. Nothing here checks, clears or expires it, so it stays as long as
     * this object holds it.
     */
    private String operationToken; // 操作token

    /**
     * get customerInfo
     *
     * @return CustomerInfoBean
     */
    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    /**
     * get operationToken
     *
     * @return String
     */
    public String getOperationToken() {
        return operationToken;
    }

    /**
     * set customerInfo
     *
     * @param customerInfo customerInfo
     */
    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * set operationToken
     *
     * @param operationToken operationToken
     */
    public void setOperationToken(String operationToken) {
        this.operationToken = operationToken;
    }

    /**
     * CustomerInfoBean is a bean.
     */
    public static class CustomerInfoBean implements Serializable {
        /**
         * CustomerInfoBean is Serializable, so every field type it holds must be too.
         * IdDetailsBean implements Serializable for that reason, and the list placed in idDetails
         * must be a serializable List at runtime.
         */
        private String customerType; // 用户类型

        /**
         * Kept as a String in whatever form it was set. Nothing here parses or checks it as a
         * date.
         */
        private String dateOfBirth; // 用户生日

        private String firstName; // 名

        private String gender; // 性别

        /**
         * May be null or empty. getIdDetails returns this same list, not a copy, so changes made
         * through it show here.
         */
        private List<IdDetailsBean> idDetails; // 证件信息

        private String identityId; // 身份ID

        private String language; // 语言

        private String lastName; // 姓

        private String msisdn; // 用户号码

        private String nickName; // 昵称

        /**
         * Primitive, so it reads false whenever not set. A false value alone cannot tell "no
         * payment method" from "never filled".
         */
        private boolean paymentExist; // 支付方式是否存在

        private String queryMode; // 查询模式

        private String status; // 状态

        private String trustLevel; // 可信等级

        /**
         * get customerType
         *
         * @return String
         */
        public String getCustomerType() {
            return customerType;
        }

        /**
         * get dateOfBirth
         *
         * @return String
         */
        public String getDateOfBirth() {
            return dateOfBirth;
        }

        /**
         * get firstName
         *
         * @return String
         */
        public String getFirstName() {
            return firstName;
        }

        /**
         * get gender
         *
         * @return String
         */
        public String getGender() {
            return gender;
        }

        /**
         * get idDetails
         *
         * @return List<IdDetailsBean>
         */
        public List<IdDetailsBean> getIdDetails() {
            return idDetails;
        }

        /**
         * get identityId
         *
         * @return String
         */
        public String getIdentityId() {
            return identityId;
        }

        /**
         * get language
         *
         * @return String
         */
        public String getLanguage() {
            return language;
        }

        /**
         * get lastName
         *
         * @return String
         */
        public String getLastName() {
            return lastName;
        }

        /**
         * get msisdn
         *
         * @return String
         */
        public String getMsisdn() {
            return msisdn;
        }

        /**
         * get nickName
         *
         * @return String
         */
        public String getNickName() {
            return nickName;
        }

        /**
         * get queryMode
         *
         * @return String
         */
        public String getQueryMode() {
            return queryMode;
        }

        /**
         * get status
         *
         * @return String
         */
        public String getStatus() {
            return status;
        }

        /**
         * get trustLevel
         *
         * @return String
         */
        public String getTrustLevel() {
            return trustLevel;
        }

        /**
         * is paymentExist
         *
         * @return boolean
         */
        public boolean isPaymentExist() {
            return paymentExist;
        }

        /**
         * set customerType
         *
         * @param customerType customerType
         */
        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        /**
         * set dateOfBirth
         *
         * @param dateOfBirth dateOfBirth
         */
        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        /**
         * set firstName
         *
         * @param firstName firstName
         */
        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * set gender
         *
         * @param gender gender
         */
        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * set idDetails
         *
         * @param idDetails idDetails
         */
        public void setIdDetails(List<IdDetailsBean> idDetails) {
            this.idDetails = idDetails;
        }

        /**
         * set identityId
         *
         * @param identityId identityId
         */
        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        /**
         * set language
         *
         * @param language language
         */
        public void setLanguage(String language) {
            this.language = language;
        }

        /**
         * set lastName
         *
         * @param lastName lastName
         */
        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        /**
         * set msisdn
         *
         * @param msisdn msisdn
         */
        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        /**
         * set nickName
         *
         * @param nickName nickName
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * set paymentExist
         *
         * @param paymentExist paymentExist
         */
        public void setPaymentExist(boolean paymentExist) {
            this.paymentExist = paymentExist;
        }

        /**
         * set queryMode
         *
         * @param queryMode queryMode
         */
        public void setQueryMode(String queryMode) {
            this.queryMode = queryMode;
        }

        /**
         * set status
         *
         * @param status status
         */
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * set trustLevel
         *
         * @param trustLevel trustLevel
         */
        public void setTrustLevel(String trustLevel) {
            this.trustLevel = trustLevel;
        }

        /**
         * IdDetailsBean is a bean.
         */
        public static class IdDetailsBean implements Serializable {
            /**
             * Both fields stay null until set. Nothing here checks that idNumber fits idType.
             */
            private String idNumber; // 证件号码

            private String idType; // 证件类型

            /**
             * get idNumber
             *
             * @return String
             */
            public String getIdNumber() {
                return idNumber;
            }

            /**
             * get idType
             *
             * @return String
             */
            public String getIdType() {
                return idType;
            }

            /**
             * set idNumber
             *
             * @param idNumber idNumber
             */
            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            /**
             * set idType
             *
             * @param idType idType
             */
            public void setIdType(String idType) {
                this.idType = idType;
            }
        }
    }
}
