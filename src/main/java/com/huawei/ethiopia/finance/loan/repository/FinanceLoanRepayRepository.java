package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Repays a loan with the PIN (v1/ethiopia/repayment, the path the repayment confirmation's PIN pay
 * takes): the amount typed on the repay screen against the statement it was billed on, and the
 * contract when the caller named one.
 */
public class FinanceLoanRepayRepository extends BaseRepository<BaseResp, BaseResp> {
    public FinanceLoanRepayRepository(String contractId, String statementId, String amount,
            String isFullRepayment, String allowRepayInAdvance, String pin) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("contractNo", contractId);
        addParams("statementId", statementId);
        addParams("amount", amount);
        addParams("isFullRepayment", isFullRepayment);
        addParams("allowRepayInAdvance", allowRepayInAdvance);
        // The PIN is sent only in encrypted form, with the version of the key it is encrypted under.
        addParams("initiatorPin", UserSession.encryptPin(pin));
        addParams("pinVersion", UserSession.getPinVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/repayment";
    }
}
