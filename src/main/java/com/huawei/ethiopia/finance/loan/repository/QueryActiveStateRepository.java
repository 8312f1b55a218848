package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Whether the operator has activated a finance service (productType: finance_loan, finance_saving
 * or finance_overdraft) at a lender. The answer is an {@link ActiveState}; callers that only want
 * a response take it as its base type R.
 */
public class QueryActiveStateRepository<R> extends BaseRepository<ActiveState, R> {
    public QueryActiveStateRepository(String productType, String fundsLenderId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("productType", productType);
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/finance/activeState";
    }
}
