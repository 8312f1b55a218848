/*
 * Carries five independent String values: app id, raw request, merchant code, pay token and trade
 * type. No constructor is declared, so each starts null and is set only through its setter.
 */
package com.huawei.payment.http.resquest;

public class H5CheckoutRequest {

    private String appId;

    /**
     * Stored and returned verbatim; the class does not parse, encode or validate the raw request
     * text.
     */
    private String rawRequest;

    private String merchCode;

    private String payToken;

    private String tradeType;

    public String getAppId() {
        return appId;
    }

    public String getMerchCode() {
        return merchCode;
    }

    public String getPayToken() {
        return payToken;
    }

    public String getRawRequest() {
        return rawRequest;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMerchCode(String merchCode) {
        this.merchCode = merchCode;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public void setRawRequest(String rawRequest) {
        this.rawRequest = rawRequest;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
