/*
 * Sends an operator id to the v1/ethiopia/unlockStaffPin endpoint and uses the base response type
 * for both the raw and the converted result.
 */
package com.huawei.digitalpayment.partner.homev3.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

public class UnLockStaffRepository extends BaseRepository<BaseResp, BaseResp> {

    public UnLockStaffRepository(String operatorId) {
        addParams("operatorId", operatorId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/unlockStaffPin";
    }

}
