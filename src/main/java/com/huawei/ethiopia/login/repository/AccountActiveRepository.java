/*
 * Builds the operator activation request: the constructor collects device details, values from the
 * AppService provider and both pins, and getApiPath names the endpoint they are sent to.
 */
package com.huawei.ethiopia.login.repository;

import android.os.Build;

import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

import app.route.Router;

public class AccountActiveRepository extends BaseRepository<BaseResp, BaseResp> {
    public AccountActiveRepository(String newPin, String oldPin) {
        AppService appService = Router.getProvider(AppService.class);
        addParams("osVersion", Build.VERSION.RELEASE);
        addParams("deviceType", Build.BRAND);
        addParams("deviceToken", appService.getAppVersion());
        addParams("tcVersion", appService.getUserId());
        // Both pins go through decryptText before being added, so callers pass them in the form
        // that method accepts. The pinVersion key carries getToken().
        addParams("newPin", appService.decryptText(newPin));
        addParams("oldPin", appService.decryptText(oldPin));
        addParams("pinVersion", appService.getToken());
        addParams("initiatorShortCode", appService.getShortCode());
        addParams("initiatorOperatorCode", appService.getOperatorCode());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/activateOperator";
    }
}
