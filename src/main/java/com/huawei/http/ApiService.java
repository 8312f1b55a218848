package com.huawei.http;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The one call every repository makes: a JSON POST of its parameters to its path, relative to the
 * base URL of the Retrofit handle it came from. The reply is checked by the converter
 * (responseCode, serverTimestamp) and handed on as a JSON object for the repository to map.
 * A module that talks to another host extends this interface and creates it on its own handle.
 */
public interface ApiService {
    @POST
    Observable<JsonObject> post(@Url String path, @Body Map<String, Object> params);
}
