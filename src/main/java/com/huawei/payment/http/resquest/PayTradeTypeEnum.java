/*
 * Maps two constants to trade type strings, NATIVE_APP to "NativeApp" and QR_CODE to "QrCode", and
 * getTradeType returns them.
 */
package com.huawei.payment.http.resquest;

public enum PayTradeTypeEnum {
    NATIVE_APP("NativeApp"),
    QR_CODE("QrCode");

    private String tradeType;
    private PayTradeTypeEnum(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }
}
