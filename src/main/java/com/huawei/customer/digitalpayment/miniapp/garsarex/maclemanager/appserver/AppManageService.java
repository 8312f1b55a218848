/*
 * Implements GarsarexManage by building a fresh repository for each request and wrapping the
 * caller's callback in an adapter before sending. Each call stores its repository in a field,
 * replacing the previous one. So cancelRequests reaches only the latest search, the latest trial
 * query and the latest published query. queryAppDetails picks the trial repository when trial is
 * true and sends id, version and sign. Otherwise it uses the published repository, which sends
 * only the id.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage;

import app.garsarex.GarsarexAppInfoCallback;

/**
 * Registered under this path so ARouter can hand it out as the GarsarexManage provider.
 */
@Route(path = "/garsarexModule/garsarexManage/app")
public class AppManageService implements GarsarexManage {
    public SearchMiniAppRepository searchRepository;
    public QueryTrialMiniAppDetailsRepository trialDetailsRepository;
    public QueryMiniAppDetailsRepository detailsRepository;

    /**
     * Nothing is prepared when ARouter creates the provider; every repository is built per call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void searchApps(String name, int pageSize, final GarsarexAppInfoCallback callback) {
        searchRepository = new SearchMiniAppRepository(name, pageSize);
        searchRepository.sendRequest(new SearchCallback(callback));
    }

    @Override
    public void queryAppDetails(final GarsarexDispatcherActivity.AppDetailsCallback callback, String appId, String appVersion, String sign, boolean trial) {
        if (trial) {
            trialDetailsRepository = new QueryTrialMiniAppDetailsRepository(appId, appVersion, sign);
            trialDetailsRepository.sendRequest(new AppDetailsRequestCallback(callback));
        } else {
            detailsRepository = new QueryMiniAppDetailsRepository(appId);
            detailsRepository.sendRequest(new AppDetailsRequestCallback(callback));
        }
    }

    @Override
    public void cancelRequests() {
        // Each field stays null until its kind of request has been sent once, so each is checked
        // before cancelling.
        if (trialDetailsRepository != null) {
            trialDetailsRepository.cancel();
        }
        if (detailsRepository != null) {
            detailsRepository.cancel();
        }
        if (searchRepository != null) {
            searchRepository.cancel();
        }
    }
}
