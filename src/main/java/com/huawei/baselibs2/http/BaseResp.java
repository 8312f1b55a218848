/*
 * Serializable response body holding a response code, a description and a server timestamp, all
 * kept as strings behind plain getters and setters; the shown subclasses add their own fields.
 */
package com.huawei.baselibs2.http;

import java.io.Serializable;

public class BaseResp implements Serializable {
    private String responseCode;
    private String responseDesc;
    private String serverTimestamp;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public BaseResp() {
    }

    /**
     * Leaves serverTimestamp null.
     */
    public BaseResp(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }
}
