/*
 * Describes the signature request. It has no constructor parameters, builds a plain ApiService
 * from RetrofitProviderService's report handle rather than from ReportProviderService, and targets
 * a relative path.
 */
package com.huawei.csm.repository;

import app.route.Router;

import com.huawei.csm.requet.ReportConfigResp;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.http.RetrofitProviderService;

public class ReportConfigRepository extends BaseRepository<ReportConfigResp, ReportConfigResp> {

    @Override
    public final ApiService getService() {
        return Router.getProvider(RetrofitProviderService.class).getReportHandle().create(ApiService.class);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getCSMSignature";
    }

}
