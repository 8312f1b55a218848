/*
 * Records a pending navigation request: navigateToTab stores the given execute string in the
 * home_config_module preferences under key_pending_execute, and init does nothing.
 */
package com.huawei.digitalpayment.partner.homev3.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.componentlib.service.HomeService;

/**
 * The ARouter path lets callers look up this HomeService implementation by route.
 */
@Route(path = "/homev3/homeService")
public class HomeServiceIml implements HomeService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final void navigateToTab(String execute) {
        SPUtils spUtils = SPUtils.getInstance("home_config_module");
        // Passing false saves with apply rather than commit, so the write is asynchronous, and a
        // later call overwrites the earlier pending value.
        spUtils.put("key_pending_execute", execute, false);
    }
}
