/*
 * Builds the pin login request from the caller's pin, short code and operator code, adding device
 * details and values from the AppService provider.
 */
package com.huawei.ethiopia.login.repository;

import android.os.Build;

import com.google.gson.JsonObject;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;

import app.route.Router;

public class PinLoginRepository extends BaseRepository<JsonObject, JsonObject> {

    public PinLoginRepository(String pin, String shortCode, String operatorCode) {
        AppService appService = Router.getProvider(AppService.class);
        addParams("initiatorShortCode", shortCode);
        addParams("initiatorOperatorCode", operatorCode);
        addParams("deviceToken", appService.getAppVersion());
        // The pin goes through decryptText before it is sent. The pinVersion key carries
        // getToken(), tcVersion carries getUserId(), and deviceType is Build.MODEL here.
        addParams("initiatorPin", appService.decryptText(pin));
        addParams("osVersion", Build.VERSION.RELEASE);
        addParams("deviceType", Build.MODEL);
        addParams("pinVersion", appService.getToken());
        addParams("tcVersion", appService.getUserId());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/pin/login";
    }
}
