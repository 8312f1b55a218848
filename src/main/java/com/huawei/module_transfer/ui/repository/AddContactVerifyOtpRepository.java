/*
 * Prepares a request to the verifyOtpAndBind path with the entered otp and the bindIdentifier. It
 * reads the reply as a BindCustomerResp, which carries the bound-customer record and display rows.
 */
package com.huawei.module_transfer.ui.repository;

import com.huawei.http.BaseRepository;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;

public class AddContactVerifyOtpRepository extends BaseRepository<BindCustomerResp, BindCustomerResp> {
    public AddContactVerifyOtpRepository(String otp, String identifier){
        super();
        addParams("otp", otp);
        addParams("bindIdentifier", identifier);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/c2bTransfer/verifyOtpAndBind";
    }
}
