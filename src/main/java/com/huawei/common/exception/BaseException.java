/*
 * An IOException that also carries a response code and a description. The description always
 * mirrors the message, and only the two-string constructor sets the code.
 */
package com.huawei.common.exception;

import java.io.IOException;

/**
 * 异常
 */
public class BaseException extends IOException {
    private static final long serialVersionUID = 1322231553421189097L;

    private String responseCode;

    private String responseDesc;

    public BaseException(String message) {
        super(message);
        this.responseDesc = message;

    }

    public BaseException(String message, Throwable throwable) {
        super(message, throwable);
        this.responseDesc = message;

    }

    public BaseException(String detailCode, String detailDesc) {
        super(detailDesc);
        this.responseDesc = detailDesc;
        this.responseCode = detailCode;
    }

    /**
     * Parses the stored code as an int. A null or non-numeric code, such as one that was never
     * set, yields 0 instead of throwing.
     */
    public int getCode() {
        try {
            return Integer.parseInt(this.responseCode);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getResponseCode() {
        return this.responseCode;

    }

    public String getResponseDesc() {
        return this.responseDesc;

    }
}
