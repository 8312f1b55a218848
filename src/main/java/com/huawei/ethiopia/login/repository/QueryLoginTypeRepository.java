/*
 * Asks which login type applies to the initiator given by short code and operator code, sending
 * the OS release and Build.MODEL. It reads nothing from AppService or AppConfig.
 */
package com.huawei.ethiopia.login.repository;

import android.os.Build;

import com.google.gson.JsonObject;
import com.huawei.http.BaseRepository;

public class QueryLoginTypeRepository extends BaseRepository<JsonObject, JsonObject> {

    public QueryLoginTypeRepository(String shortCode, String operatorCode) {
        addParams("initiatorShortCode", shortCode);
        addParams("initiatorOperatorCode", operatorCode);
        addParams("osVersion", Build.VERSION.RELEASE);
        addParams("deviceType", Build.MODEL);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryLoginType";
    }
}
