package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import app.garsarex.GarsarexAppInfoCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger2;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Garsarex 应用列表回调
 *
 */
public final class GarsarexManageAppListCallback implements Callback<ResponseBody> {

    /**
     * 回调
     */
    public final GarsarexAppInfoCallback callback;

    /**
     * 构造方法, 同步一个回调
     *
     * @param callback 回调
     */
    public GarsarexManageAppListCallback(final GarsarexAppInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Call<ResponseBody> call,
                           final Response<ResponseBody> response) {
        // When the body is null, the error body text, or "not find app" when there is none, is sent
        // to onError. A failed read of that text leaves the message empty.
        if (null == callback || null == response.body()) {
            String errorInfo = "";
            try {
                errorInfo = null == response || null == response.errorBody() ? "not find app"
                        : response.errorBody().string();
            } catch (IOException e) {
                // ignore
            }

            if (null != callback) {
                callback.onError(errorInfo);
            }
            return;
        }
        try {
            // The expected reply is {"data":{"entries":[...]}}, and each entry becomes one
            // GarsarexAppInfo through Gson.
            JSONArray appInfos = new JSONObject(response.body().string()).optJSONObject("data").optJSONArray(
                    "entries");
            ArrayList<GarsarexAppInfo> garsarexAppInfos = new ArrayList<>();
            final Gson gson = new Gson();
            for (int i = 0; i < appInfos.length(); i++) {
                garsarexAppInfos.add(gson.fromJson(appInfos.optJSONObject(i).toString(), GarsarexAppInfo.class));
            }
            callback.onAppsLoaded(garsarexAppInfos);
        } catch (Exception e) {
            Logger2.e(e.getMessage());
            // A missing "data" or "entries", or any malformed entry, is logged and reported as an
            // empty list rather than through onError.
            callback.onAppsLoaded(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(final Call<ResponseBody> call,
                          final Throwable t) {
        if (null != callback) {
            // Network failures are reported as the throwable's toString text.
            callback.onError(t.toString());
        }
    }
}
