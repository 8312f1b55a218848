/*
 * Asks the server to send a registration code to the number as given, with isNotNeedToken set to
 * true. CreateNewAccountViewModel passes the number already prefixed with 251.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

public class NewCreateOtpRepository extends BaseRepository<BaseResp, BaseResp> {
    public NewCreateOtpRepository(String msisdn) {
        addParams("isNotNeedToken", true);
        addParams("initiatorMsisdn", msisdn);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/sendOtp";
    }
}
