/*
 * Holds the list of home banner entries from a reply; the list is null unless it was set, so
 * callers should check it before iterating.
 */
package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerBean;
import java.util.List;

/**
 * Banners of the home page.
 */
public class QueryBannerResp extends BaseResp {
    private List<HomeBannerBean> configs;

    public List<HomeBannerBean> getConfigs() {
        return configs;
    }

    public void setConfigs(List<HomeBannerBean> configs) {
        this.configs = configs;
    }
}
