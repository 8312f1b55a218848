/*
 * Serializable response holder carrying one GarsarexAppInfo. With no setter or constructor, its
 * single field is read only through the getter.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.bean;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;

public class QueryMiniAppInfoResp implements Serializable {
    private GarsarexAppInfo miniAppDetails;

    public GarsarexAppInfo getMiniAppDetails() {
        return miniAppDetails;
    }
}
