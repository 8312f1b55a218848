/*
 * Holds the banners and tips as a list of BannerAndTipsBean on top of the base response; the
 * accessors use the singular name getBannerAndTips while the field is bannersAndTips.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.bean.BannerAndTipsBean;

import java.util.List;

/**
 * bannerAndTipsResp
 */
public class BannerAndTipsResp extends BaseResp {
    private List<BannerAndTipsBean> bannersAndTips;

    public List<BannerAndTipsBean> getBannerAndTips() {
        return bannersAndTips;
    }

    public void setBannerAndTips(List<BannerAndTipsBean> bannersAndTips) {
        this.bannersAndTips = bannersAndTips;
    }
}
