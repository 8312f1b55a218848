/*
 * Holds update-check data: the strings description, downloadUrl, latestVersion and updateMode,
 * plus a laterTime long. Nothing here compares versions or reads updateMode; that is left to
 * callers.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

public class VersionVerifyResp extends BaseResp {
    private String description;
    private String downloadUrl;
    // 忽略时间，默认0
    private long   laterTime = 0;
    private String latestVersion;
    private String updateMode;

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * The field starts at 0 and, as a primitive long, can never be null, so a value that was never
     * set looks the same as an explicit 0.
     */
    public long getLaterTime() {
        return laterTime;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateMode() {
        return updateMode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLaterTime(long laterTime) {
        this.laterTime = laterTime;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }
}
