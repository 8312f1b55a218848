package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;
import com.huawei.http.BaseRepository;

/**
 * The fee of repaying a loan contract before it is due (获取提前还款信息): the contract and the amount
 * repaid at once.
 */
public class QueryAdvancedRepayRepository extends BaseRepository<AdvancedRepayResp, AdvancedRepayResp> {
    public QueryAdvancedRepayRepository(String contractId, String repaymentAmount) {
        addParams("contractId", contractId);
        addParams("repaymentAmount", repaymentAmount);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/advancedRepayment";
    }
}
