/*
 * Carries the recently used mini apps as one JSON string and parses it into GarsarexAppInfo
 * objects only when getMiniAppList is called; any exception during parsing makes it return null
 * instead of throwing.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.resp;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;
import java.util.List;

public class QueryRecentUseMiniAppListResp implements Serializable {
    private String recentUseMiniApps;

    public List<GarsarexAppInfo> getMiniAppList() {
        try {
            return GsonUtils.fromJson(recentUseMiniApps, new MiniAppListTypeToken().getType());
        } catch (Exception e) {
            return null;
        }
    }
}
