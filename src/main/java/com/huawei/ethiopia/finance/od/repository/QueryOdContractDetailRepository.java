/*
 * Requests the details of one contract by sending its contractId as a request parameter to the od
 * contract detail API path; CreditContractsInfo is both the response type and the result type.
 */
package com.huawei.ethiopia.finance.od.repository;

import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.http.BaseRepository;

/**
 * 查询
 */
public class QueryOdContractDetailRepository extends BaseRepository<CreditContractsInfo, CreditContractsInfo> {

    public QueryOdContractDetailRepository(String contractId) {
        addParams("contractId", contractId);
    }

    @Override public final String getApiPath() {
        return "v1/ethiopia/od/contract/detail";
    }
}
