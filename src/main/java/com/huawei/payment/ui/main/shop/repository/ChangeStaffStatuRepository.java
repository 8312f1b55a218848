/*
 * Describes a request to v1/ethiopia/changeStaffStatus that sends the staff member's id as
 * operatorId along with the status string.
 */
package com.huawei.payment.ui.main.shop.repository;

import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseHttpRepository;

public class ChangeStaffStatuRepository extends BaseHttpRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/changeStaffStatus";
    }

    /**
     * Parameters are added when the object is built, so each instance holds one request;
     * currentStaffData must not be null.
     */
    public ChangeStaffStatuRepository(MyStaff currentStaffData, String status) {
        addParams("operatorId", currentStaffData.getStaffId());
        addParams("status", status);
    }
}
