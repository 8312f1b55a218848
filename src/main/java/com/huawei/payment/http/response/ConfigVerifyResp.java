package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * 版本信息返回
 *
 */
public class ConfigVerifyResp extends BaseResp {
    /**
     * 资源版本号
     */
    private String resourceVersion;

    /**
     * 最新版本号
     */
    private String latestVersion;

    /**
     * 最新版本下载地址
     */
    private String downloadUrl;

    /**
     * 下载模式
     */
    private String updateMode;

    /**
     * signKey
     */
    private String signKey;

    /**
     * pinKey
     */
    private String pinKey;

    /**
     * externalKey
     */
    private String externalKey;

    /**
     * 新的签名密钥版本号
     */
    private String newestSignKeyVersion;

    /**
     * 新的PIN密钥版本号
     */
    private String newestPinKeyVersion;

    /**
     * 新的用户协议版本号
     */
    private String newestTermsVersion;

    /**
     * 新的用户协议链接
     */
    private String newestTermsUrl;

    /**
     * 重新确认用户协议标识
     */
    private String confirmTermsAndConditions;

    /**
     * 资源更新内容
     */
    private String description;

    /**
     * 数组资源列表
     */
    private List<String> resArrayList;

    /**
     * 字符串资源列表
     */
    private List<String> resStringList;

    /**
     * 构造函数
     */
    public ConfigVerifyResp() {
    }

    /**
     * 获取是否需要重新确认用户协议标识
     *
     * @return confirmTermsAndConditions
     */
    public String getConfirmTermsAndConditions() {
        // The flag is a String, not a boolean, so callers must compare its text. It is null until
        // set.
        return confirmTermsAndConditions;
    }

    /**
     * 获取资源更新内容
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取app下载地址
     *
     * @return downloadUrl
     */
    public String getDownloadUrl() {
        // The URL is returned exactly as set. Nothing in this class checks that it is well formed.
        return downloadUrl;
    }

    /**
     * 获取externalKey
     *
     * @return externalKey
     */
    public String getExternalKey() {
        return externalKey;
    }

    /**
     * 获取最新版本号
     *
     * @return latestVersion
     */
    public String getLatestVersion() {
        // Versions are text. Compared as strings, "10" sorts before "9", so ordering them needs
        // each part parsed as a number.
        return latestVersion;
    }

    /**
     * 获取最新PinKey密钥版本号
     *
     * @return newestPinKeyVersion
     */
    public String getNewestPinKeyVersion() {
        // Key versions are stored apart from the keys. A new version number here does not by
        // itself change what getPinKey or getSignKey return.
        return newestPinKeyVersion;
    }

    /**
     * 获取最新signKey密钥版本号
     *
     * @return newestSignKeyVersion
     */
    public String getNewestSignKeyVersion() {
        return newestSignKeyVersion;
    }

    /**
     * 获取最新用户协议链接
     *
     * @return newestTermsUrl
     */
    public String getNewestTermsUrl() {
        return newestTermsUrl;
    }

    /**
     * 获取最新用户协议版本号
     *
     * @return newestTermsVersion
     */
    public String getNewestTermsVersion() {
        return newestTermsVersion;
    }

    /**
     * 获取pinKey密钥信息
     *
     * @return pinKey
     */
    public String getPinKey() {
        // Returns the key exactly as set. No decoding or checking happens in this class.
        return pinKey;
    }

    /**
     * 获取数组资源列表
     *
     * @return resArrayList
     */
    public List<String> getResArrayList() {
        // Both resource lists are returned without copying and are null until set.
        return resArrayList;
    }

    /**
     * 获取string类型数组资源列表
     *
     * @return resStringList
     */
    public List<String> getResStringList() {
        return resStringList;
    }

    /**
     * 获取资源版本号
     *
     * @return resourceVersion
     */
    public String getResourceVersion() {
        // resourceVersion is a separate field from latestVersion, and nothing here relates the
        // two.
        return resourceVersion;
    }

    /**
     * 获取signKey密钥
     *
     * @return signKey
     */
    public String getSignKey() {
        return signKey;
    }

    /**
     * 获取下载模式
     *
     * @return updateMode updateMode
     */
    public String getUpdateMode() {
        // updateMode is free text. Its allowed values are not checked in this class.
        return updateMode;
    }


    /**
     * 设置是否重新确认用户协议标识
     *
     * @param confirmTermsAndConditions confirmTermsAndConditions
     */
    public void setConfirmTermsAndConditions(String confirmTermsAndConditions) {
        this.confirmTermsAndConditions = confirmTermsAndConditions;
    }

    /**
     * 设置资源更新内容
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置app下载地址
     *
     * @param downloadUrl downloadUrl
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * 设置externalKey
     *
     * @param externalKey externalKey
     */
    public void setExternalKey(String externalKey) {
        this.externalKey = externalKey;
    }

    /**
     * 设置最新版本号
     *
     * @param latestVersion latestVersion
     */
    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    /**
     * 设置最新PinKey密钥版本号
     *
     * @param newestPinKeyVersion newestPinKeyVersion
     */
    public void setNewestPinKeyVersion(String newestPinKeyVersion) {
        this.newestPinKeyVersion = newestPinKeyVersion;
    }

    /**
     * 设置最新signKey密钥版本号
     *
     * @param newestSignKeyVersion newestSignKeyVersion
     */
    public void setNewestSignKeyVersion(String newestSignKeyVersion) {
        this.newestSignKeyVersion = newestSignKeyVersion;
    }

    /**
     * 设置最新用户协议链接
     *
     * @param newestTermsUrl newestTermsUrl
     */
    public void setNewestTermsUrl(String newestTermsUrl) {
        this.newestTermsUrl = newestTermsUrl;
    }

    /**
     * 设置最新用户协议版本号
     *
     * @param newestTermsVersion newestTermsVersion
     */
    public void setNewestTermsVersion(String newestTermsVersion) {
        this.newestTermsVersion = newestTermsVersion;
    }

    /**
     * 设置pinKey密钥信息
     *
     * @param pinKey pinKey
     */
    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    /**
     * 设置数组资源列表
     *
     * @param resArrayList resArrayList
     */
    public void setResArrayList(List<String> resArrayList) {
        this.resArrayList = resArrayList;
    }

    /**
     * 设置string类型数组资源列表
     *
     * @param resStringList resStringList
     */
    public void setResStringList(List<String> resStringList) {
        this.resStringList = resStringList;
    }

    /**
     * 设置资源版本号
     *
     * @param resourceVersion resourceVersion
     */
    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    /**
     * 设置signKey密钥
     *
     * @param signKey signKey
     */
    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    /**
     * 设置下载模式
     *
     * @param updateMode updateMode
     */
    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }
}
