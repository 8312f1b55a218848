package com.huawei.baselibs2.http.marketing;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router provider of the marketing services (path /baseLibs/marketingProviderService), found by
 * this interface's name.
 */
public interface MarketingProviderService extends IProvider {
}
