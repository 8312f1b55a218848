/*
 * Requests trial details for one app version from v1/queryTrialMiniAppDetails, sending the app id,
 * version and sign. convert reduces the response to the single GarsarexAppInfo it carries.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.QueryMiniAppInfoResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

public class QueryTrialMiniAppDetailsRepository extends BaseRepository<QueryMiniAppInfoResp, GarsarexAppInfo> {
    public QueryTrialMiniAppDetailsRepository(String appId, String appVersion, String sign) {
        addParams("mappId", appId);
        addParams("mappVersion", appVersion);
        addParams("sign", sign);
    }

    @Override
    public final String getApiPath() {
        return "v1/queryTrialMiniAppDetails";
    }

    @Override
    public final GarsarexAppInfo convert(QueryMiniAppInfoResp response) {
        return response.getMiniAppDetails();
    }
}
