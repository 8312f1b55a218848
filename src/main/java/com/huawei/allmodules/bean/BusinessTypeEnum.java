/*
 * Lists three transaction kinds, each carrying a business type string, a trade type string and a
 * string resource ID for its title. The constructor sets these values once, and they are only read
 * through the getters.
 */
package com.huawei.allmodules.bean;

import androidx.annotation.StringRes;

import com.huawei.payment.allmodules.R;

import java.io.Serializable;

public enum BusinessTypeEnum implements Serializable {

    TRANSFER_TO_OTHER_ORG("TransferToOtherOrg", "transferToOtherOrg", R.string.app_transfer_to_other_agent),
    CASH_REQUEST("RequestCash", "requestCash", R.string.app_request_cash),
    FLOAT_TRANSFER("FloatTransfer", "floatTransfer", R.string.app_float_transfer);

    /**
     * 交易的标题
     */
    private int title;
    /**
     * 交易的类型
     */
    private String businessType;
    /**
     * 交易的唯一标识
     */
    private String tradeType;

    /**
     * Parameter order differs from field order: businessType comes first, then tradeType, then the
     * title resource.
     */
    BusinessTypeEnum(String businessType, String tradeType, @StringRes int title) {
        this.title = title;
        this.businessType = businessType;
        this.tradeType = tradeType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getTitle() {
        return title;
    }

    public String getTradeType() {
        return tradeType;
    }
}
