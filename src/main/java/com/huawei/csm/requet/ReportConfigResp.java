/*
 * Holds the signature, timestamp, site id and ak values of a BaseResp response, through plain
 * getters and setters with no checks.
 */
package com.huawei.csm.requet;

import com.huawei.baselibs2.http.BaseResp;

public class ReportConfigResp extends BaseResp {

    /**
     * 签名 String
     */
    private String signature;
    /**
     * 时间戳 Long
     */
    private long timeStamp;
    /**
     * 站点id String
     */
    private String siteId;
    /**
     * appid/ak String
     */
    private String ak;

    public String getSignature() {
        return signature;
    }


    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * timeStamp is a primitive long, so it reads 0 when never set, while the three string fields
     * read null.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }
}
