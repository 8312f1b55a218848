package com.huawei.http;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit2.Retrofit;

/**
 * Router provider (path /baseLib/retrofitProviderService) of the app's Retrofit handle, built on
 * the configured gateway base URL. Repositories create their ApiService on it.
 */
public interface RetrofitProviderService extends IProvider {
    Retrofit getReportHandle();
}
