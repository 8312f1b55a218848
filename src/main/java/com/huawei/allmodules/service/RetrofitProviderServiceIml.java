/*
 * Provides the report Retrofit instance through an ARouter service path; each call delegates to
 * ApiServiceClient.createRetrofit with the base URL from BaseApiClient's config, and init does
 * nothing.
 */
package com.huawei.allmodules.service;

import network.ApiServiceClient;
import network.BaseApiClient;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.http.RetrofitProviderService;

import retrofit2.Retrofit;

/**
 * RetrofitProviderService的具体实现
 */
@Route(path = "/baseLib/retrofitProviderService")
public class RetrofitProviderServiceIml implements RetrofitProviderService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Retrofit getReportHandle() {
        return ApiServiceClient.instance.createRetrofit(BaseApiClient.config.getBaseUrl());
    }


}
