package com.huawei.payment.cash.cashin.repository;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.http.BaseRepository;

/**
 * Cash in confirm amount entitle rep.
 *
 */
public class CashInConfirmAmountRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    /**
     * Cash in confirm amount entitle rep.
     *
     * @param receiverMsidn receiverMsidn
     * @param amount amount
     * @param sign sign
     */
    public CashInConfirmAmountRepository(String receiverMsidn, String amount, String sign) {
        // note is sent even when sign is empty or null, and the argument receiverMsidn goes out
        // under the key receiverMsisdn.
        addParams("receiverMsisdn", receiverMsidn);
        addParams("amount", amount);
        addParams("note", sign);
        addParams("tradeType", "NativeApp");
    }

    @Override
    public final String getApiPath() {
        return "v1/preCashIn";
    }
}
