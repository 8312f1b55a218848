package com.huawei.ethiopia.finance.repayment.repository;

import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * The contract to repay that the repayment screen looks up: its repayment type (OD or loan), the
 * borrower's identifier type and identifier, and the contract number.
 */
public class FinanceRepaymentRepository extends BaseRepository<ContractResp, ContractResp> {
    public FinanceRepaymentRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryContract";
    }
}
