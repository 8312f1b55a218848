/*
 * ARouter serialization service that converts between JSON and objects with Gson. init creates the
 * Gson instance. Each conversion method creates one itself if it is still null, so conversions
 * also work when init has not run.
 */
package com.huawei.payment.utils.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * Shared by all three conversion methods and created only while it is null.
     */
    public Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String json, Class<T> clazz) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, clazz);
    }

    @Override
    public String object2Json(Object object) {
        if (gson == null) {
            gson = new Gson();
        }

        return gson.toJson(object);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Takes a reflective Type instead of a Class, so generic targets such as parameterized
        // lists can be parsed.
        if (gson == null) {
            gson = new Gson();
        }

        return gson.fromJson(input, clazz);
    }
}
