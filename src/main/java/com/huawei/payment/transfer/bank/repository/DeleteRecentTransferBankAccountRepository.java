/*
 * Request definition for deleting a recent bank transfer entry, with BaseResp as both the raw and
 * the converted result.
 */
package com.huawei.payment.transfer.bank.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

public class DeleteRecentTransferBankAccountRepository extends BaseRepository<BaseResp, BaseResp> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/deleteRecentTransfer";
    }
}
