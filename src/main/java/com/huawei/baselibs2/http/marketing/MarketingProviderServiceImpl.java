package com.huawei.baselibs2.http.marketing;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The marketing provider the router registers. The marketing calls themselves go through
 * MarketingRepository on the common gateway, so there is nothing to set up.
 */
@Route(path = "/baseLibs/marketingProviderService")
public class MarketingProviderServiceImpl implements MarketingProviderService {
    @Override
    public void init(Context context) {
    }
}
