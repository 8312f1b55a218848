/*
 * Sends the caller's parameters to the query request-money order endpoint and parses the reply as
 * a RequestMoneyResp.
 */
package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.RequestMoneyResp;

import java.util.HashMap;

public class RequestMoneyRepository  extends BaseRepository<RequestMoneyResp, RequestMoneyResp> {
    public RequestMoneyRepository(HashMap<String, Object> params) {
        addParams(params);
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/queryRequestMoneyOrder";
    }
}
