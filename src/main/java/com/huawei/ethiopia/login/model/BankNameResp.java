/*
 * Response holding a list of banks, each only a code and a name, on top of BaseResp. The nested
 * BankInfo is a different class from the model package's BankInfo, so an import decides which one
 * a caller gets.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 银行列表
 */
public class BankNameResp extends BaseResp {
    /**
     * Stays null until setBankInfos is called.
     */
    private List<BankInfo> bankInfos;

    public List<BankInfo> getBankInfos() {
        return this.bankInfos;
    }

    public void setBankInfos(List<BankInfo> bankInfos) {
        this.bankInfos = bankInfos;
    }

    public static class BankInfo implements Serializable {
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return this.bankCode;
        }

        public String getBankName() {
            return this.bankName;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
