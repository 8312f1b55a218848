package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.http.BaseRepository;

/**
 * The statement (instalment bill) to repay of a loan contract: its id and the amount due.
 */
public class QueryStatementRepository extends BaseRepository<LoanStatementResp, LoanStatementResp> {
    public QueryStatementRepository(String loanId, String contractId) {
        addParams("loanId", loanId);
        addParams("contractId", contractId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryStatement";
    }
}
