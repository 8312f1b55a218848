/*
 * Serializable description of how a payment start is to be handled: a business type, a raw request
 * string, and flags for an asynchronous transaction, a pop-up dialog and a mini result.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class StartPayResp implements Serializable {
    private String businessType;
    /**
     * Every boolean field starts false when never set. This field keeps the is prefix in its name,
     * while its accessors are named for a property called asyncTransaction.
     */
    private boolean isAsyncTransaction;
    /**
     * Held as an opaque string; this class neither parses nor checks it.
     */
    private String rawRequest;
    private boolean showPopDialog;
    private boolean useMiniResultFlag;

    public String getBusinessType() {
        return this.businessType;
    }

    public String getRawRequest() {
        return this.rawRequest;
    }

    public boolean isAsyncTransaction() {
        return this.isAsyncTransaction;
    }

    public boolean isShowPopDialog() {
        return this.showPopDialog;
    }

    public boolean isUseMiniResultFlag() {
        return this.useMiniResultFlag;
    }

    public void setAsyncTransaction(boolean isAsyncTransaction) {
        this.isAsyncTransaction = isAsyncTransaction;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setRawRequest(String rawRequest) {
        this.rawRequest = rawRequest;
    }

    public void setShowPopDialog(boolean showPopDialog) {
        this.showPopDialog = showPopDialog;
    }

    public void setUseMiniResultFlag(boolean useMiniResultFlag) {
        this.useMiniResultFlag = useMiniResultFlag;
    }
}
