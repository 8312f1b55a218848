/*
 * Supplies the network layer's settings: the gateway base URL and domain, the interceptor list,
 * the debug flag and hostname verification. Both URL getters read the gateway.baseUrl system
 * property on every call, so a value set after construction still takes effect on the next call.
 * The debug flag given to the constructor picks the HTTP logging level, and each logged line
 * passes through sanitizeAndLog before it reaches Logger2.
 */
package com.huawei.allmodules.base;

import network.NetworkConfig;

import app.network.ErrorInterceptor;
import app.network.RequestSignInterceptor;
import app.network.TokenExpiryInterceptor;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public class AppRetrofitConfig extends NetworkConfig {
    // App是否为debug环境
    private final boolean isDebug;

    public AppRetrofitConfig(boolean isDebug) {
        this.isDebug = isDebug;
    }
    public static void logSanitized(String message) {
        sanitizeAndLog(message);
    }
    /**
     * Parses the line as a JSON object and drops only the top-level token and accessToken fields,
     * so nested fields stay. For example, {"token":"x","id":1} is logged as {"id":1}. A line that
     * is not a JSON object, such as a request line or a header, makes the JSONObject constructor
     * throw, and that line is logged unchanged.
     */
    private static void sanitizeAndLog(String message) {
        try {
            JSONObject json = new JSONObject(message);
            if (json.has("token")) {
                json.remove("token");
            }
            if (json.has("accessToken")) {
                json.remove("accessToken");
            }
            Logger2.info("OkHttp", json.toString());
        } catch (Exception e) {
            Logger2.info("OkHttp", message);
        }
    }

    /**
     * Setting (system property) that points the app at another gateway, e.g. the stand-in on
     * loopback in runs and tests: the full base URL, ending in a slash.
     */
    public static final String BASE_URL_PROPERTY = "gateway.baseUrl";

    @Override
    public String getBaseDomainUrl(){
        HttpUrl configured = configuredBaseUrl();
        if (configured != null) {
            return configured.scheme() + "://" + configured.host() + ":" + configured.port();
        }
        return "https://gateway.payment-service.example:38443";
    }
    @Override
    public String getBaseUrl(){
        HttpUrl configured = configuredBaseUrl();
        if (configured != null) {
            return configured.toString();
        }
        return "https://gateway.payment-service.example:38443/appgateway/partner/appserver/partner/";
    }

    private static HttpUrl configuredBaseUrl() {
        String value = System.getProperty(BASE_URL_PROPERTY);
        // An unset or empty property means no override. A value that HttpUrl.parse cannot read
        // also yields null, so both getters then fall back to the built-in gateway.
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    @Override
    public javax.net.ssl.X509TrustManager getTrustManager(){
        return null;
    }

    @Override
    public List<Interceptor> getInterceptors(){
        // A new list is built on each call, with the logging interceptor added last after the
        // three app interceptors.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new RequestSignInterceptor());
        interceptors.add(new TokenExpiryInterceptor());
        interceptors.add(new ErrorInterceptor());
        // 日志
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message ->{
            sanitizeAndLog(message);
        });
        // BODY logs the headers and bodies of requests and responses. NONE logs nothing, so
        // sanitizeAndLog is never reached when isDebug is false.
        if (isDebug()) {
            logging.level(HttpLoggingInterceptor.Level.BODY);
        } else {
            // 取消日志
            logging.level(HttpLoggingInterceptor.Level.NONE);
        }
        interceptors.add(logging);
        return interceptors;
    }

    @Override
    public boolean isDebug(){
        return isDebug;
    }

    @Override
    public boolean isEnableSslHostnameVerifier(){
        return true;
    }
}
