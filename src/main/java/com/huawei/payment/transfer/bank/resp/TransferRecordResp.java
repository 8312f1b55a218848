/*
 * Adds the recent transfer targets to the status fields inherited from BaseResp. Each
 * TransferRecodeInfo holds one target's bank name, bank short code, account number, holder name
 * and logo. It is Serializable so that one entry can be put into an Intent as an extra.
 */
package com.huawei.payment.transfer.bank.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Response of v1/ethiopia/getRecentTransferInfo: the recent bank accounts transferred to.
 */
public class TransferRecordResp extends BaseResp {
    /**
     * Stays null until it is set, so null and an empty list are distinct values.
     */
    private List<TransferRecodeInfo> recents;

    public List<TransferRecodeInfo> getRecents() {
        return recents;
    }

    public void setRecents(List<TransferRecodeInfo> recents) {
        this.recents = recents;
    }

    /**
     * Passed on to the amount screen as the Serializable extra "data".
     */
    public static class TransferRecodeInfo implements Serializable {
        private String bankName;
        private String bankShortCode;
        /**
         * Held as a String rather than a number, so leading zeros and long account numbers survive
         * unchanged.
         */
        private String bankAccountNo;
        private String holderName;
        private String logo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankShortCode() {
            return bankShortCode;
        }

        public void setBankShortCode(String bankShortCode) {
            this.bankShortCode = bankShortCode;
        }

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public void setBankAccountNo(String bankAccountNo) {
            this.bankAccountNo = bankAccountNo;
        }

        public String getHolderName() {
            return holderName;
        }

        public void setHolderName(String holderName) {
            this.holderName = holderName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
