/*
 * Fetches recent bank transfer information for the given type, which is sent as the "type"
 * parameter; the response is returned unconverted.
 */
package com.huawei.payment.transfer.bank.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;

public class GetRecentTransferBankAccountRepository extends BaseRepository<TransferRecordResp, TransferRecordResp> {

    public GetRecentTransferBankAccountRepository(String type) {
        addParams("type", type);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getRecentTransferInfo";
    }
}
