/*
 * Declares the ARouter provider contract for three actions: searching apps by name, fetching one
 * app's details in either trial or published form, and cancelling requests in flight;
 * AppManageService implements it.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;

import app.garsarex.GarsarexAppInfoCallback;

public interface GarsarexManage extends IProvider {
    void searchApps(String name, int pageSize, GarsarexAppInfoCallback callback);

    void queryAppDetails(GarsarexDispatcherActivity.AppDetailsCallback callback, String appId, String appVersion, String sign, boolean trial);

    void cancelRequests();
}
