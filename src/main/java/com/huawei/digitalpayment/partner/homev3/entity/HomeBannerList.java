/*
 * Response type that extends BaseResp and adds one list of HomeBannerBean entries, which is read
 * and replaced through a plain getter and setter.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

public class HomeBannerList extends BaseResp {
    private List<HomeBannerBean> bannersAndTips;

    public List<HomeBannerBean> getBannersAndTips() {
        return bannersAndTips;
    }

    public void setBannersAndTips(List<HomeBannerBean> bannersAndTips) {
        this.bannersAndTips = bannersAndTips;
    }
}
