/*
 * Describes the token request to the report service. The caller's map becomes request parameters.
 * The service is created from ReportProviderService's report handle, and the path is relative to
 * that handle.
 */
package com.huawei.csm.repository;

import app.route.Router;

import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.service.ReportProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import report.ReportApi;

import java.util.Map;

public class GetReportTokenRepository extends BaseRepository<TokenResp, TokenResp> {

    public GetReportTokenRepository(final Map<String, Object> args) {
        // A null map leaves the repository with no added parameters instead of failing.
        if (args == null) {
            return;
        }

        this.addParams(args);
    }

    @Override
    public final ApiService getService() {
        return Router.getProvider(ReportProviderService.class).getReportHandle().create(ReportApi.class);
    }

    @Override
    public final String getApiPath() {
        return "csm-tpaccess/rest/v1/access/getToken";
    }

}
