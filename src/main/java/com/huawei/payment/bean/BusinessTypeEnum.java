/*
 * Enumerates three order kinds, each pairing an interface businessType string, a tradeType string
 * and a page-title string resource. Callers read each value through its getter, and these
 * constants are where the pairings are defined.
 */
package com.huawei.payment.bean;

import androidx.annotation.StringRes;

import cn.tydic.ethiopartner.R;

import java.io.Serializable;

/**
 * 订单类型
 */
public enum BusinessTypeEnum implements Serializable {
    TRANSFER_TO_OTHER_ORG("TransferToOtherOrg", "transferToOtherOrg", R.string.app_transfer_to_other_agent),
    CASH_REQUEST("RequestCash","requestCash", R.string.app_request_cash),
    FLOAT_TRANSFER("FloatTransfer","floatTransfer", R.string.app_float_transfer);

    /**
     * 页面标题
     */
    private int title;
    /**
     * 接口businessType
     */
    private String businessType;

    private String tradeType;

    /**
     * The parameter order is businessType, tradeType, title, not the order the fields are declared
     * in, and the constants above pass their values in this parameter order.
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
