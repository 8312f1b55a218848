/*
 * Serves as the JSON serialization service that ARouter finds under /service/json, passing every
 * conversion to one Gson instance. init creates that instance, and each conversion method also
 * creates it on first use, so calls work even if init never ran.
 */
package com.huawei.allmodules.utils.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Service用于对外提供功能或信息
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public Gson gson;


    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        if (gson == null) gson = new Gson();
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        if (gson == null) gson = new Gson();
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        if (gson == null) gson = new Gson();
        // Takes a reflective Type rather than a Class, so generic targets such as a parameterized
        // List can be parsed.
        return gson.fromJson(input, clazz);
    }
}
