package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * The collateral documents a loan asks the operator for: one list for a sole proprietor, one for
 * a private limited company (PLC).
 */
public class QueryUploadConfigRepository extends BaseRepository<QueryUploadConfigResp, QueryUploadConfigResp> {
    public QueryUploadConfigRepository() {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/uploadConfig";
    }
}
