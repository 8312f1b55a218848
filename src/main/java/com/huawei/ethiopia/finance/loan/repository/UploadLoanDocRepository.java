package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.resp.FileInfo;
import com.huawei.http.BaseRepository;

import java.util.List;

import user.UserSession;

/**
 * Uploads the operator's collateral documents for a loan: the ownership type ("sole" or "plc")
 * and the files (name, category, file type and Base64 content).
 */
public class UploadLoanDocRepository extends BaseRepository<BaseResp, BaseResp> {
    public UploadLoanDocRepository(String ownershipType, List<FileInfo> fileInfoList) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("ownershipType", ownershipType);
        addParams("fileList", fileInfoList);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/uploadDocument";
    }
}
