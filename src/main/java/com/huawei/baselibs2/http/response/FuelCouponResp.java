package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * The coupons a customer can use on one fuel sale, as the fuel confirm screen offers them.
 */
public class FuelCouponResp extends BaseResp {
    private List<CouponBean> fuelCouponList;

    public List<CouponBean> getFuelCouponList() {
        return fuelCouponList;
    }

    public void setFuelCouponList(List<CouponBean> fuelCouponList) {
        this.fuelCouponList = fuelCouponList;
    }
}
