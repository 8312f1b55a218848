package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.QueryMiniAppInfoResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

/**
 * Fetches published details for one app by id and reduces the response to its single GarsarexAppInfo.
 */
public class QueryMiniAppDetailsRepository extends BaseRepository<QueryMiniAppInfoResp, GarsarexAppInfo> {
    public QueryMiniAppDetailsRepository(String appId) {
        // The server reads the app id under the key mappId.
        addParams("mappId", appId);
    }

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppDetails";
    }

    @Override
    public final GarsarexAppInfo convert(QueryMiniAppInfoResp response) {
        return response.getMiniAppDetails();
    }
}
