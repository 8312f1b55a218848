package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * The loan page of a lender for the operator: credit score and limit, and the loan products of
 * the given type that can be applied for.
 */
public class QueryLoanProductRepository extends BaseRepository<FinanceLoanResp, FinanceLoanResp> {
    public QueryLoanProductRepository(String productType, String fundsLenderId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("productType", productType);
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/product/list";
    }
}
