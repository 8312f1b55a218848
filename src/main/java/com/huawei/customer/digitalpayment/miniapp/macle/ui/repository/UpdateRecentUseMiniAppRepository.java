/*
 * Points the base repository at the updateRecentUseMiniApps API, with BaseResp as both the
 * response and the result type.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.repository;

import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

/**
 * 小程序最近访问数据仓库
 */
public class UpdateRecentUseMiniAppRepository extends BaseRepository<BaseResp,BaseResp> {

    @Override
    public final String getApiPath() {
        return "updateRecentUseMiniApps";
    }
}
