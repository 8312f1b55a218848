package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Applies for a loan product with the PIN: the product, the account the loan is paid into and the
 * lender (fundsLenderId) that funds it, for the amount whose trial the screen showed.
 */
public class ApplyLoanProductRepository extends BaseRepository<BaseResp, BaseResp> {
    public ApplyLoanProductRepository(String productId, String accountId, String pin, String fundsLenderId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("productId", productId);
        addParams("accountId", accountId);
        // The PIN is sent only in encrypted form, with the version of the key it is encrypted under.
        addParams("initiatorPin", UserSession.encryptPin(pin));
        addParams("pinVersion", UserSession.getPinVersion());
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/apply";
    }
}
