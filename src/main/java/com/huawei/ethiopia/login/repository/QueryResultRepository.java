/*
 * Queries the outcome of a merchant registration for one short code, sending the
 * AppConfig.instance token captured at construction.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.QueryResultResp;
import com.huawei.http.BaseRepository;

import config.AppConfig;

public class QueryResultRepository extends BaseRepository<QueryResultResp, QueryResultResp> {
    public QueryResultRepository(String shortCode) {
        addParams("token", AppConfig.instance.token);
        addParams("shortCode", shortCode);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/getRegisterResult";
    }
}
