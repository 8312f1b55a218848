/*
 * Prepares a request to the sendOtp API path, sending the given identifier as the bindIdentifier
 * parameter, and reads the reply as a plain BaseResp.
 */
package com.huawei.module_transfer.ui.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

public class AddContactSendOtpRepository extends BaseRepository<BaseResp, BaseResp> {
    public AddContactSendOtpRepository(String identifier){
        super();
        addParams("bindIdentifier", identifier);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/c2bTransfer/sendOtp";
    }
}
