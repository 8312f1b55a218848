/*
 * Implements GarsarexManage against the app server at UserConfig's serverUrl, with no token step.
 * Searches go to queryReleaseApp and are parsed by GarsarexManageAppListCallback, and details go
 * to queryLatestVersion and are handled by ReleaseInfoCallback. Each call builds its own client,
 * and no state is kept.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.AppDetailsCallback;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage;

import app.garsarex.GarsarexAppInfoCallback;

import config.UserConfig;

import app.retrofit.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import app.garsarex.version.AppVersionApi;
import app.garsarex.version.ReleaseInfoCallback;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Garsarex 应用管理服务
 *
 */
@Route(path = "/garsarexModule/garsarexManage/garsarex")
public class GarsarexManageService implements GarsarexManage {

    /**
     * Unlike the InCube builder, this sets no custom SSL socket factory, so OkHttp's default TLS
     * setup applies.
     */
    @NonNull
    public static AppVersionApi buildAppVersionApi() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        // BODY-level logging goes to a logger that drops every message.
        logging.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        final OkHttpClient client = builder.build();

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(UserConfig.getInstance().serverUrl);
        retrofitBuilder.addConverterFactory(new GsonConverterFactory(new Gson()));
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        final Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(AppVersionApi.class);
    }

    @Override
    public final void searchApps(String mAppName, int mPageIndex, GarsarexAppInfoCallback callback) {
        final AppVersionApi api = buildAppVersionApi();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("mappName", mAppName);
        // page is fixed at 1 while mPageIndex is sent as pageSize; for example searchApps("pay",
        // 20, cb) sends {mappName: "pay", page: 1, pageSize: 20, endPoint: 1}.
        map.put("page", 1);
        map.put("pageSize", mPageIndex);
        map.put("endPoint", 1);

        api.queryReleaseApp(map).enqueue(new GarsarexManageAppListCallback(callback));
    }

    @Override
    public final void queryAppDetails(AppDetailsCallback callback, String mAppId, String mAppVersion,
                                      String appEndPoint, boolean tryDirectly) {
        final AppVersionApi api = buildAppVersionApi();
        final HashMap<String, Object> map = new HashMap<>();
        // Only the app id goes into the query map, asking the server for that app's latest
        // version.
        map.put("mappId", mAppId);
        api.queryLatestVersion(map).enqueue(new ReleaseInfoCallback(callback));
    }

    @Override
    public final void init(Context context) {
        // ignore
    }

    /**
     * Calls are enqueued without being kept, so nothing is cancelled.
     */
    @Override
    public final void cancelRequests() {
        // ignore
    }
}
