package com.huawei.payment.checkout.common;

import com.huawei.http.BaseRepository;
import com.huawei.payment.http.response.CheckoutResp;

import java.util.Map;

/**
 * The checkout of an order started through CheckoutLauncher: the caller's params (trade type,
 * amount and what the scene needs), the scene and whether an overdraft may pay.
 */
public class CommonCheckoutRepository extends BaseRepository<CheckoutResp, CheckoutResp> {

    public CommonCheckoutRepository(String paySceneEnum, boolean isSupportOd, Map<String, ?> params) {
        if (params != null) {
            addParams(params);
        }
        addParams("paySceneEnum", paySceneEnum);
        addParams("isSupportOd", isSupportOd);
    }

    @Override
    public final String getApiPath() {
        return "v1/h5Checkout";
    }
}
