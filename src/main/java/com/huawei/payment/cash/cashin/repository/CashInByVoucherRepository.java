package com.huawei.payment.cash.cashin.repository;

import android.text.TextUtils;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.http.BaseRepository;

/**
 * Cash in by voucher checkout rep.
 *
 */
public class CashInByVoucherRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    /**
     * Set by the constructor and returned by getApiPath, so the caller picks the endpoint instead
     * of it being fixed.
     */
    public String apiPath = "";

    /**
     * Cash in by voucher checkout rep.
     *
     * @param voucherCode voucherCode
     * @param voucherPin voucherPin
     * @param amount amount
     * @param apiPath apiPath
     * @param sign sign
     */
    public CashInByVoucherRepository(String voucherCode, String voucherPin, String amount, String apiPath, String sign) {
        this.apiPath = apiPath;
        addParams("amount", amount);
        addParams("tradeType", "NativeApp");
        // An empty or null pin or sign is left out of the request rather than sent as an empty
        // value; amount and voucherCode are always added.
        if (!TextUtils.isEmpty(voucherPin)) {
            addParams("voucherValidationValue", voucherPin);
        }
        addParams("voucherCode", voucherCode);
        if (!TextUtils.isEmpty(sign)) {
            addParams("note", sign);
        }
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }
}
