package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * The loan limits the operator has at a lender once the loan service is active: the most that can
 * be lent (maxLimit) and what is still available (avaiableLimit).
 */
public class QueryLoanLimitRepository extends BaseRepository<ProductInfo, ProductInfo> {
    public QueryLoanLimitRepository(String fundsLenderId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/limit";
    }
}
