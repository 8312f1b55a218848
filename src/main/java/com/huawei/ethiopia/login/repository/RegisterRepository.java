/*
 * Submits the completed merchant registration form to the register endpoint.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.RegisterResultResp;
import com.huawei.http.BaseRepository;

import config.AppConfig;

import java.util.HashMap;

public class RegisterRepository extends BaseRepository<RegisterResultResp, RegisterResultResp> {
    public RegisterRepository(HashMap params) {
        addParams("token", AppConfig.instance.token);
        // The token is added first, then the caller's whole map in one addParams call, so the
        // form's keys come entirely from the map passed in.
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/register";
    }
}
