/*
 * Implements GarsarexManage against the InCube backend, where every app search or details query
 * first fetches an access token and then hands the outcome to a page or version callback that
 * carries on. buildApiService builds a fresh Retrofit service on each call from UserConfig's
 * inCubeUrl. It adds a TLS 1.2 socket factory when the shared network config supplies a trust
 * manager. No state is kept between calls.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.AppDetailsCallback;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage;

import app.garsarex.GarsarexAppInfoCallback;

import config.UserConfig;

import app.retrofit.gson.GsonConverterFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.priretra.GarsarexApiService;
import app.priretra.GarsarexAppPageCallback;
import app.priretra.GarsarexAppVersionCallback;

import logging.Logger2;

import network.BaseApiClient;
import network.NetworkConfig;

import v5.SecureRandomProvider;

import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * Garsarex InCube 应用管理服务
 *
 */
@Route(path = "/garsarexModule/garsarexManage/garsarexInCube")
public class GarsarexInCubeManageService implements GarsarexManage {

    /**
     * Fetches an access token with the configured client id and secret and passes only the
     * "access_token" field on. When the body is null or not JSON, or when the request fails, the
     * callback's onError is called instead.
     */
    public static void requestAccessToken(AccessTokenCallback callback) {
        // The client id and secret are read from the UserConfig singleton on every call, and a new
        // Retrofit service is built for this one request.
        buildApiService().getAccessToken(UserConfig.getInstance().clientId,
                UserConfig.getInstance().clientSecret)
                .enqueue(new Callback<>() {

                    @Override
                    public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                        // Retrofit leaves the body null for non-2xx replies, so those reach
                        // onError with the HTTP status message; a missing access_token field gives
                        // an empty token, since optString falls back to "".
                        if (null != callback && null != response.body()) {
                            try {
                                callback.onSuccess(
                                        new JSONObject(response.body().string()).optString("access_token"));
                            } catch (Exception e) {
                                // Reached when the body can't be read or isn't a JSON object.
                                callback.onError(e.toString());
                            }
                        } else if (null != callback) {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                        // Transport failures such as a lost connection or a timeout end here.
                        if (null != callback) {
                            callback.onError(t.toString());
                        }
                    }
                });
    }

    @NonNull
    public static GarsarexApiService buildApiService() {
        String inCubeUrl = UserConfig.getInstance().inCubeUrl;
        // Each call creates its own OkHttpClient and Retrofit, so the values in UserConfig and
        // BaseApiClient.config are read at call time.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        // Bodies are logged at BODY level, but the logger above discards every line, so nothing is
        // written.
        logging.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        NetworkConfig config = BaseApiClient.config;
        try {
            X509TrustManager trustManager = config.getTrustManager();
            // Without a trust manager, OkHttp's default TLS setup is used. A failure while
            // building the context is logged, and the client falls back to that default too.
            if (trustManager != null) {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new X509TrustManager[]{trustManager},
                        SecureRandomProvider.getSecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            }
        } catch (Exception e) {
            Logger2.e("getGarsarexService: " + e.getMessage());
        }

        final OkHttpClient client = builder.build();

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // inCubeUrl must be a valid absolute URL, or Retrofit throws here.
        retrofitBuilder.baseUrl(inCubeUrl);
        retrofitBuilder.addConverterFactory(new GsonConverterFactory(new Gson()));
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        final Retrofit retrofit = retrofitBuilder.build();

        return retrofit.create(GarsarexApiService.class);
    }

    @Override
    public final void searchApps(String mAppName, int mPageIndex, GarsarexAppInfoCallback callback) {
        // The token request runs first; GarsarexAppPageCallback, as the AccessTokenCallback,
        // receives the token or error together with this service and the search arguments.
        requestAccessToken(new GarsarexAppPageCallback(this, mAppName, mPageIndex, callback));
    }

    @Override
    public final void queryAppDetails(AppDetailsCallback callback, String mAppId, String mAppVersion,
                                      String appEndPoint, boolean tryDirectly) {
        // Same token-first pattern, with GarsarexAppVersionCallback holding the app id, version,
        // tryDirectly flag and callback.
        requestAccessToken(new GarsarexAppVersionCallback(this, mAppId, mAppVersion, tryDirectly, callback));
    }

    @Override
    public final void init(Context context) {
        // ignore
    }

    /**
     * Requests are enqueued without keeping their Call objects, so there is nothing here to
     * cancel.
     */
    @Override
    public final void cancelRequests() {
        // ignore
    }

    /**
     * onError reports a failed token request, so the caller still gets an answer.
     */
    public interface AccessTokenCallback {
        /**
         * Receives the access_token value, which may be empty.
         */
        void onSuccess(String token);

        void onError(String message);
    }
}
