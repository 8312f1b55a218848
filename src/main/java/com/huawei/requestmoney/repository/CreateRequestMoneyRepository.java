/*
 * Sends the caller's parameters to the create request-money order endpoint and reads the reply as
 * a CreateRequestMoneyResp.
 */
package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;

import java.util.HashMap;

public class CreateRequestMoneyRepository extends BaseRepository<CreateRequestMoneyResp, CreateRequestMoneyResp> {
    public CreateRequestMoneyRepository(HashMap<String, Object> params) {
        addParams(params);
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/createRequestMoneyOrder";
    }
}
