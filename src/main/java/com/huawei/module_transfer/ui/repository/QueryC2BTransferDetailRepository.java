/*
 * Prepares a request to the asyResult path keyed by orderId. It reads the reply as a
 * C2BTransferDetailResp with amount, currency, status and display rows.
 */
package com.huawei.module_transfer.ui.repository;

import com.huawei.http.BaseRepository;
import com.huawei.module_transfer.ui.resp.C2BTransferDetailResp;

public class QueryC2BTransferDetailRepository extends BaseRepository<C2BTransferDetailResp, C2BTransferDetailResp> {
    public QueryC2BTransferDetailRepository(String orderId){
        super();
        addParams("orderId", orderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/c2bTransfer/asyResult";
    }
}
