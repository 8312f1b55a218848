/*
 * Pairs each voucher cash trade kind with two fixed request paths, one that starts the trade and
 * one that confirms it, which callers read through the two getters.
 */
package com.huawei.payment.cash.entity;

import java.io.Serializable;

public enum TradeTypeEnum implements Serializable {
    CASH_IN_BY_VOUCHER("v1/preRedeemDepositVoucher", "v1/redeemDepositVoucher"),
    CASH_OUT_BY_VOUCHER("v1/preVoucherCashOut", "v1/voucherCashOut");

    /**
     * 交易发起路径
     */
    private final String preTradePath;

    /**
     * 交易确认路径
     */
    private final String tradePath;

    TradeTypeEnum(String preTradePath, String tradePath) {
        this.preTradePath = preTradePath;
        this.tradePath = tradePath;
    }

    public String getPreTradePath() {
        return preTradePath;
    }

    public String getTradePath() {
        return tradePath;
    }
}
