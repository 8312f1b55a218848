package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * The trial of a loan before applying (ApplyLoanTrialCallback takes its answer): what a loan of
 * the amount asked from a product and lender would cost, as rows to confirm and instalments.
 */
public class ApplyLoanTrialRepository extends BaseRepository<LoanTrialResp, LoanTrialResp> {
    public ApplyLoanTrialRepository(String productId, String amount, String fundsLenderId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("productId", productId);
        addParams("amount", amount);
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/trial";
    }
}
