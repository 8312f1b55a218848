/*
 * Builds the menu query for one bank, sending the session's MSISDN and the bank code to the
 * menu-list path; the answer is parsed as FinanceMenuListResp.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/** The finance services (loan, saving, overdraft) a bank offers the operator. */
public class QueryFinanceMenuRepository extends BaseRepository<FinanceMenuListResp, FinanceMenuListResp> {
    public QueryFinanceMenuRepository(String bankCode) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("bankCode", bankCode);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/finance/menu/list";
    }
}
