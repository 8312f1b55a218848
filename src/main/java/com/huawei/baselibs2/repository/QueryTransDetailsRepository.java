/*
 * Queries transaction details by order id from the transaction details endpoint; the TransferResp
 * response is the result type itself.
 */
package com.huawei.baselibs2.repository;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.http.BaseRepository;

public class QueryTransDetailsRepository extends BaseRepository<TransferResp, TransferResp> {
    public QueryTransDetailsRepository(String orderId) {
        addParams("orderId", orderId);
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/asyncQueryTransDetails";
    }
}
