/*
 * Sends the caller's parameters to the request-money USSD result query endpoint and parses the
 * reply as a TransferResp.
 */
package com.huawei.requestmoney.repository;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.http.BaseRepository;

import java.util.HashMap;

public class QueryRequestMoneyUssdResultRepository extends BaseRepository<TransferResp, TransferResp> {
    public QueryRequestMoneyUssdResultRepository(HashMap<String, Object> params) {
        addParams(params);
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/queryRequestMoneyUssdResult";
    }
}
