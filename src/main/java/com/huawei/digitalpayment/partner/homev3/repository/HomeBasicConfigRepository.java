/*
 * Requests basic configuration from v1/basicConfig, asking only for the functionConfig type. It
 * returns the response's jsonContent object as a JSON string.
 */
package com.huawei.digitalpayment.partner.homev3.repository;

import com.google.gson.JsonObject;
import com.huawei.http.BaseRepository;

import java.util.Collections;

public class HomeBasicConfigRepository extends BaseRepository<JsonObject, String> {
    public HomeBasicConfigRepository() {
        addParams("configTypes", Collections.singletonList("functionConfig"));
    }

    @Override
    public final String getApiPath() {
        return "v1/basicConfig";
    }

    @Override
    public final String convert(JsonObject netData) {
        return netData.getAsJsonObject("jsonContent").toString();
    }
}
