package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * VersionVerifyResp Bean <br>
 */
public class VersionVerifyResp extends BaseResp {
    /**
     * The only field with an explicit starting value. As a primitive long it is never null and
     * reads 0 until setLaterTime or filled-in data changes it.
     */
    private long laterTime = 0;

    private String description; // 升级描述

    private String downloadUrl; // 文件下载地址

    private String latestVersion; // 最新版本号

    /**
     * Kept as a plain String. Nothing here checks it against a fixed set of modes, so unknown
     * values pass through unchanged.
     */
    private String updateMode; // 更新模式

    /**
     * get description.
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * get downloadUrl.
     *
     * @return String
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * get laterTime.
     *
     * @return long
     */
    public long getLaterTime() {
        return laterTime;
    }

    /**
     * get latestVersion.
     *
     * @return String
     */
    public String getLatestVersion() {
        return latestVersion;
    }

    /**
     * get updateMode.
     *
     * @return String
     */
    public String getUpdateMode() {
        return updateMode;
    }

    /**
     * set description.
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * set downloadUrl.
     *
     * @param downloadUrl downloadUrl
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * setLaterTime.
     *
     * @param laterTime long
     */
    public void setLaterTime(long laterTime) {
        this.laterTime = laterTime;
    }

    /**
     * set latestVersion.
     *
     * @param latestVersion latestVersion
     */
    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    /**
     * set updateMode.
     *
     * @param updateMode updateMode
     */
    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }
}
