/*
 * Request for the fuel payment asyResult call, read as TransferResp. The constructor adds one
 * parameter, named by the fuelOrigConversationID value with notes as its value.
 */
package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.http.BaseRepository;

public class QueryFuelCouponDetailRepository extends BaseRepository<TransferResp, TransferResp> {


    public QueryFuelCouponDetailRepository(String fuelOrigConversationID, String notes) {
        addParams(fuelOrigConversationID, notes);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/fuelPayment/asyResult";
    }
}
