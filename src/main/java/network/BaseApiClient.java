/*
 * Builds Retrofit instances from the static NetworkConfig. createRetrofit assembles an
 * OkHttpClient with optional TLS settings, the subclass's interceptors, then config's own
 * interceptors, a shared disk cache and fixed timeouts. It then attaches the Gson converter and
 * the RxJava3 and LiveData call adapters. A subclass such as ApiServiceClient supplies only
 * createInterceptors(). config must be assigned before any call, since each step reads it.
 */
package network;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import app.retrofit.gson.GsonConverterFactory;
import v5.SecureRandomProvider;
import net.evtator.LiveDataCallAdapterFactory;

import logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public abstract class BaseApiClient {

    public static NetworkConfig config;

    private static Cache sharedCache;

    /**
     * Creates the one 50 MiB cache (50 * 1024 * 1024 = 52,428,800 bytes) on first use, in a
     * "cache" folder under the app's cache directory. The method is synchronized, so concurrent
     * first calls cannot create two Cache objects over the same directory.
     */
    private static synchronized Cache getSharedCache() {
        if (sharedCache == null) {
            File cacheDirectory = new File(Utils.getApp().getCacheDir(), "cache");
            sharedCache = new Cache(cacheDirectory, 50 * 1024 * 1024);
        }
        return sharedCache;
    }


    public final Retrofit createRetrofit(String baseUrl) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        final OkHttpClient.Builder httpBuilder = new OkHttpClient().newBuilder();
        try {
            final X509TrustManager trustManager = config.getTrustManager();
            if (null != trustManager) {
                // Only when config returns a trust manager is a TLSv1.2 SSLContext built from it,
                // seeded by SecureRandomProvider; otherwise OkHttp keeps its default socket
                // factory.
                final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new X509TrustManager[]{trustManager},
                        SecureRandomProvider.getSecureRandom());
                httpBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            }

            if (!config.isEnableSslHostnameVerifier()) {
                httpBuilder.hostnameVerifier(new AllowAllHostnameVerifier());
            }

            for (final Object interceptor : createInterceptors()) {
                // createInterceptors returns a raw ArrayList, so each element is cast here. A
                // non-Interceptor element throws ClassCastException, which the catch below
                // rethrows as IllegalStateException.
                httpBuilder.addInterceptor((Interceptor) interceptor);//新增拦截器
            }

            if (null != config || ObjectUtils.isEmpty(createInterceptors())) {
                for (final Interceptor interceptor : config.getInterceptors()) {
                    httpBuilder.addInterceptor(interceptor);
                }
            }

            Cache myCache = getSharedCache();
            // Every client built here shares the single cache, and connect, read and write
            // timeouts are each 20 seconds.
            httpBuilder.cache(myCache)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true); //失败重试

        } catch (Exception e) {
            // A failure above leaves the later settings unapplied, so no client is built from it.
            Logger2.exception(e.toString());
            throw new IllegalStateException(e);
        }

        final OkHttpClient okHttpClient = httpBuilder.build();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        builder.baseUrl(baseUrl);

        // Retrofit asks adapter factories in the order they are added. The RxJava3 factory only
        // adapts Rx types, so the LiveData return type of checkoutH5Live falls through to
        // LiveDataCallAdapterFactory.
        builder.addConverterFactory(new GsonConverterFactory(new Gson()));
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        return builder.build();
    }


    /**
     * The interceptors returned here are added before config.getInterceptors(), and OkHttp runs
     * application interceptors in that order. The logger from ApiServiceClient therefore sees each
     * request before config's interceptors change it.
     */
    public abstract ArrayList createInterceptors();
}
