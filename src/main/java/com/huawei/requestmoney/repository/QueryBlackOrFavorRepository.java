/*
 * Sends the caller's parameters to the query black-or-favor list endpoint and parses the reply as
 * a BlackOrFavResp.
 */
package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.BlackOrFavResp;

import java.util.HashMap;

public class QueryBlackOrFavorRepository extends BaseRepository<BlackOrFavResp, BlackOrFavResp> {
    public QueryBlackOrFavorRepository(HashMap<String, Object> params) {
        addParams(params);
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/queryBlackOrFavorList";
    }
}
