/*
 * Extends BaseResp with three String fields, version, downloadUrl and fileSize, each read and
 * written through plain getters and setters.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.easier.entity;

import com.huawei.baselibs2.http.BaseResp;

public class VersionInfo extends BaseResp {

    private String version;
    private String downloadUrl;
    /**
     * Held as a String, so a caller needing a number must parse it.
     */
    private String fileSize;

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getVersion() {
        return this.version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
