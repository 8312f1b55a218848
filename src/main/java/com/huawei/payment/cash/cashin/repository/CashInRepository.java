package com.huawei.payment.cash.cashin.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.cash.cashin.model.CustomerUserInfo;

/**
 * Cash in entitle rep.
 *
 */
public class CashInRepository extends BaseRepository<CustomerUserInfo, CustomerUserInfo> {
    /**
     * Cash in entitle rep.
     *
     * @param receiverMsidn receiverMsidn
     */
    public CashInRepository(String receiverMsidn) {
        // The only parameter sent to v1/verifyCashIn; the response is typed as CustomerUserInfo.
        addParams("receiverMsisdn", receiverMsidn);
    }

    @Override
    public final String getApiPath() {
        return "v1/verifyCashIn";
    }
}
