/*
 * Holds two lists of code-and-name pairs, businessType and sectorBusinessType, in addition to what
 * BaseResp carries. Both lists start null, and each setter keeps the list reference it is given,
 * so later changes to that list show through the getter.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 业务类型
 */
public class BusinessTypeResp extends BaseResp {
    private List<BusinessTypeBean> businessType;
    private List<BusinessTypeBean> sectorBusinessType;

    /**
     * Each entry pairs a code with its display name; the two are set separately and nothing here
     * keeps them consistent.
     */
    public static class BusinessTypeBean implements Serializable {
        private String businessTypeCode;
        private String businessTypeName;

        public String getBusinessTypeCode() {
            return this.businessTypeCode;
        }

        public String getBusinessTypeName() {
            return this.businessTypeName;
        }

        public void setBusinessTypeCode(String businessTypeCode) {
            this.businessTypeCode = businessTypeCode;
        }

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }
    }

    public List<BusinessTypeBean> getBusinessType() {
        return this.businessType;
    }

    public List<BusinessTypeBean> getSectorBusinessType() {
        return this.sectorBusinessType;
    }

    public void setBusinessType(List<BusinessTypeBean> businessType) {
        this.businessType = businessType;
    }

    public void setSectorBusinessType(List<BusinessTypeBean> sectorBusinessType) {
        this.sectorBusinessType = sectorBusinessType;
    }
}
