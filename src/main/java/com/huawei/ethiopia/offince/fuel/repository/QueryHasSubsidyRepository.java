package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp;
import com.huawei.http.BaseRepository;

/**
 * Asks whether the vehicle with this plate number has a fuel subsidy, and on what terms.
 */
public class QueryHasSubsidyRepository extends BaseRepository<QueryHasSubsidyResp, QueryHasSubsidyResp> {

    public QueryHasSubsidyRepository(String plateNumber) {
        addParams("plateNumber", plateNumber);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/fuel/queryHasSubsidy";
    }
}
