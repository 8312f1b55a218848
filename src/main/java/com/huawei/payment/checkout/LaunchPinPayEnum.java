/*
 * Maps each PIN-pay business case to the request path for its transfer and a report tag, both read
 * through getters; the one-argument constructor sets the tag to an empty string.
 */
package com.huawei.payment.checkout;

import java.io.Serializable;

/**
 * 调用pinpay枚举
 *
 */
public enum LaunchPinPayEnum implements Serializable {

    FINANCE_REPAYMENT("v1/ethiopia/repayment", "");


    // 交易路径
    private final String transferPath;

    // 对应业务埋点
    private String reportTag;

    LaunchPinPayEnum(String transferPath) {
        this(transferPath, "");
    }

    public String getReportTag() {
        return reportTag;
    }

    public String getTransferPath() {
        return transferPath;
    }

    LaunchPinPayEnum(String transferPath, String reportTag) {
        this.transferPath = transferPath;
        this.reportTag = reportTag;
    }

}
