/*
 * Holds package metadata for one app as plain fields with getters and setters and no other logic.
 * fileSize and fileType are longs that default to 0, and the other fields are Strings that default
 * to null.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity;

import java.io.Serializable;

/**
 * Package metadata for one app, stored inside GarsarexAppInfo through MaclePackageInfoConverter. It
 * must stay Serializable because the Serializable GarsarexAppInfo holds it as a field.
 */
public class GarsarexPackageInfo implements Serializable {
    private String createTime;
    private String fileName;
    private String filePath;
    /**
     * A long, so sizes beyond the int range fit; it reads 0 until set, which cannot be told apart
     * from a real zero.
     */
    private long fileSize;
    private long fileType;
    private String mappFileId;
    /**
     * Kept separately from the owning GarsarexAppInfo's mappId, and nothing here makes the two
     * values match.
     */
    private String mappId;
    private String mappVersionId;
    private String root;
    private String tenantId;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public long getFileType() {
        return this.fileType;
    }

    public String getMappFileId() {
        return this.mappFileId;
    }

    public String getMappId() {
        return this.mappId;
    }

    public String getMappVersionId() {
        return this.mappVersionId;
    }

    public String getRoot() {
        return this.root;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Stores the value as given, with no range check, so negative values are kept too.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(long fileType) {
        this.fileType = fileType;
    }

    public void setMappFileId(String mappFileId) {
        this.mappFileId = mappFileId;
    }

    public void setMappId(String mappId) {
        this.mappId = mappId;
    }

    public void setMappVersionId(String mappVersionId) {
        this.mappVersionId = mappVersionId;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
