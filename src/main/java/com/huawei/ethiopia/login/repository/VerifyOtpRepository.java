/*
 * Checks a registration code for a number, with isNotNeedToken set to true.
 * CreateNewAccountViewModel trims the code and prefixes the number with 251 before calling it.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.OtpResp;
import com.huawei.http.BaseRepository;

public class VerifyOtpRepository extends BaseRepository<OtpResp, OtpResp> {
    public VerifyOtpRepository(String code, String msisdn) {
        addParams("otp", code);
        addParams("isNotNeedToken",true);
        addParams("initiatorMsisdn",msisdn);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/verifyOtp";
    }
}
