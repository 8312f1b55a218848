/*
 * Plain holder for five String fields used by the H5 checkout call: trade type, raw request, app
 * id, pay token and merchCode. Each field is null until set.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * h5checkout request
 */
public class H5CheckoutRequest {
    private String tradeType;
    /**
     * rawRequest is stored verbatim; no parsing or escaping happens in this class.
     */
    private String rawRequest;
    private String appId;
    /**
     * payToken is a plain String with no format check.
     */
    private String payToken;
    private String merchCode;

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
