/*
 * Builds the request that changes a staff member's status: the staff id is sent as operatorId
 * along with the new status to the v1/ethiopia/changeStaffStatus path.
 */
package com.huawei.allmodules.ui.main.shop.repository;

import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

public class ChangeStaffStatuRepository extends BaseRepository<BaseResp, BaseResp> {

    public ChangeStaffStatuRepository(MyStaff myStaff, String status) {
        addParams("operatorId", myStaff.getStaffId());
        addParams("status", status);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/changeStaffStatus";
    }
}
