package com.huawei.baselibs2.http.resquest;

/**
 * pay trade type enum
 */
public enum PayTradeTypeEnum {
    // native app
    NATIVE_APP("NativeApp"),

    // qr scan
    QR_CODE("QrCode");

    /**
     * getTradeType returns these exact mixed-case strings, not the constant names.
     */
    private String tradeType;

    PayTradeTypeEnum(String type) {
        this.tradeType = type;
    }

    public String getTradeType() {
        return tradeType;
    }
}
