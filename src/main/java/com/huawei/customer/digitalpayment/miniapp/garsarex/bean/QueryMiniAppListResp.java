/*
 * Serializable response holder carrying a list of GarsarexAppInfo entries. The getter hands back
 * the stored list reference, or null when nothing has set it.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.bean;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;
import java.util.List;

public class QueryMiniAppListResp implements Serializable {
    private List<GarsarexAppInfo> miniAppList;

    public List<GarsarexAppInfo> getMiniAppList() {
        return miniAppList;
    }
}
