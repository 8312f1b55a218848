/*
 * Builds the biometric login request by combining the caller's credential and biometric type with
 * the initiator codes from the AppService provider and details of the device.
 */
package com.huawei.ethiopia.login.repository;

import android.os.Build;

import com.google.gson.JsonObject;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;

import app.route.Router;

public class BiometricLoginRepository extends BaseRepository<JsonObject, JsonObject> {

    public BiometricLoginRepository(String credential, String biometricType) {
        AppService appService = Router.getProvider(AppService.class);
        addParams("initiatorShortCode", appService.getShortCode());
        addParams("initiatorOperatorCode", appService.getOperatorCode());
        addParams("credential", credential);
        addParams("biometricType", biometricType);
        addParams("osVersion", Build.VERSION.RELEASE);
        // Under the same deviceType key, this class sends Build.BRAND while PinLoginRepository
        // sends Build.MODEL. The deviceToken key carries getAppVersion() and tcVersion carries
        // getUserId().
        addParams("deviceType", Build.BRAND);
        addParams("deviceToken", appService.getAppVersion());
        addParams("tcVersion", appService.getUserId());
    }

    @Override
    public final String getApiPath() {
        return "v1/biometricLogin";
    }
}
