/*
 * Describes one app as a Serializable Room entity whose rows are keyed on the pair of mappId and
 * type. The same app can therefore be stored once per type, for example once as TYPE_DEFAULT and
 * once as TYPE_RECENT. Fields are filled and read through plain accessors, and packageInfo is
 * stored through MaclePackageInfoConverter. getExecute is the one accessor with logic: it builds a
 * default launch string from the id when none was set.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import converter.MaclePackageInfoConverter;

import java.io.Serializable;

/**
 * Composite key: inserting the same mappId with type 0 and with type 1 gives two separate rows.
 */
@Entity(primaryKeys = {"mappId", "type"})
public class GarsarexAppInfo implements Serializable {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_RECENT = 1;
    private String createTime;
    // Marked NonNull because it is part of the primary key, and Room requires key columns to be
    // non-null.
    @NonNull
    private String mappId;
    private String mappName;
    private String mappSlogan;
    private String mappDesc;
    private String status;
    private String modifyTime;
    private String version;
    private String mappLogo;
    private String tenantId;
    private String ownerAccountId;
    private String serviceRegionType;
    private String execute;
    private String suspendService;
    private String statusTime;
    private String suspendServiceDate;
    private int releaseStatus;
    // The nested object goes through the converter so that it fits in a column of this table.
    @TypeConverters(MaclePackageInfoConverter.class)
    private GarsarexPackageInfo packageInfo;
    // Second half of the primary key; it defaults to 0, which equals TYPE_DEFAULT.
    private int type;
    private long clickTime;

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getExecute() {
        if (TextUtils.isEmpty(execute)) {
            execute = "garsarex://" + mappId;
        }
        return execute;
    }

    public String getMappDesc() {
        return this.mappDesc;
    }

    public String getMappId() {
        return this.mappId;
    }

    public String getMappLogo() {
        return this.mappLogo;
    }

    public String getMappName() {
        return this.mappName;
    }

    public String getMappSlogan() {
        return this.mappSlogan;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public String getOwnerAccountId() {
        return this.ownerAccountId;
    }

    public GarsarexPackageInfo getPackageInfo() {
        return this.packageInfo;
    }

    public int getReleaseStatus() {
        return this.releaseStatus;
    }

    public String getServiceRegionType() {
        return this.serviceRegionType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusTime() {
        return this.statusTime;
    }

    public String getSuspendService() {
        return this.suspendService;
    }

    public String getSuspendServiceDate() {
        return this.suspendServiceDate;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return this.version;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    // Passing null or "" here makes the next getExecute build the default again.
    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setMappDesc(String mappDesc) {
        this.mappDesc = mappDesc;
    }

    // Once getExecute has filled in its default, changing the id leaves the old launch string in
    // execute.
    public void setMappId(String mappId) {
        this.mappId = mappId;
    }

    public void setMappLogo(String mappLogo) {
        this.mappLogo = mappLogo;
    }

    public void setMappName(String mappName) {
        this.mappName = mappName;
    }

    public void setMappSlogan(String mappSlogan) {
        this.mappSlogan = mappSlogan;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setPackageInfo(GarsarexPackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setServiceRegionType(String serviceRegionType) {
        this.serviceRegionType = serviceRegionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public void setSuspendService(String suspendService) {
        this.suspendService = suspendService;
    }

    public void setSuspendServiceDate(String suspendServiceDate) {
        this.suspendServiceDate = suspendServiceDate;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    // Changing the type changes which primary-key row this object maps to.
    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
