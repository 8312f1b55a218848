package com.huawei.payment.checkout.repository;

import com.huawei.baselibs2.http.response.FuelCouponResp;
import com.huawei.http.BaseRepository;

/**
 * Asks which fuel coupons the customer of a sale can use: the customer's mobile number, the
 * vehicle's plate, the sale's amount and its business type (the fuel type's).
 */
public class CheckStandRepository extends BaseRepository<FuelCouponResp, FuelCouponResp> {

    public CheckStandRepository(String mobileNumber, String plateNumber, String amount, String businessType) {
        addParams("mobileNumber", mobileNumber);
        addParams("plateNumber", plateNumber);
        addParams("amount", amount);
        addParams("businessType", businessType);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/fuel/queryCoupon";
    }
}
