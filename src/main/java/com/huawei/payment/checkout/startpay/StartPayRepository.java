package com.huawei.payment.checkout.startpay;

import com.huawei.http.BaseRepository;
import com.huawei.payment.http.response.CheckoutResp;

/**
 * The checkout of the order a mini app asks to pay: its raw request (the merchant's order as the
 * mini app holds it) and business type.
 */
public class StartPayRepository extends BaseRepository<CheckoutResp, CheckoutResp> {

    public StartPayRepository(String rawRequest, String businessType) {
        addParams("rawRequest", rawRequest);
        addParams("businessType", businessType);
    }

    @Override
    public final String getApiPath() {
        return "v1/h5Checkout";
    }
}
