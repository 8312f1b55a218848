/*
 * Routed provider that returns a fresh ApiRetrofit on each call: it runs the builder companion's
 * prepare step and then builds the shared ApiClient builder against a fixed gateway base URL; init
 * does nothing.
 */
package com.huawei.payment.service;

import android.content.Context;

import network.ApiRetrofit;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.http.RetrofitProviderService;

import apiclient.ApiClient;
import apiclient.RetrofitBuilder;

@Route(path = "/baseLib/retrofitProviderService")
public class RetrofitProviderServiceIml implements RetrofitProviderService {

    @Override
    public void init(Context context) {
    }

    @Override
    public ApiRetrofit getRetrofit() {
        RetrofitBuilder builder = ApiClient.INSTANCE;
        RetrofitBuilder.Companion.prepare();
        return builder.build("https://www.mobile-gateway.example:38443/appgateway/partner/appserver/partner/");
    }
}
