package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Lists the operator's overdraft (credit pay) contracts with the summary of their limit: the
 * active ones, or the closed ones when active is false.
 */
public class QueryCreditPayContractsRepository extends BaseRepository<CreditPayContractsListResp, CreditPayContractsListResp> {
    public QueryCreditPayContractsRepository(boolean active) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("isActive", active);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/contract/list";
    }
}
