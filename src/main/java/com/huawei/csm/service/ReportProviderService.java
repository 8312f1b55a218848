/*
 * Declares a routable provider whose single method hands out the Retrofit instance used for
 * reporting.
 */
package com.huawei.csm.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit2.Retrofit;

public interface ReportProviderService extends IProvider {
    Retrofit getReportHandle();
}
