package com.huawei.payment.transfer.bank.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.transfer.bank.resp.TransferBankAccountList;

public class GetBankListRepository extends BaseRepository {
    /**
     * Sent as the "type" parameter and also used in the cache key.
     */
    public final String bankType;

    public GetBankListRepository(String bankType) {
        addParams("type", bankType);
        this.bankType = bankType;
    }

    @Override
    public final Object convert(Object resp) {
        // The response must be a TransferBankAccountList. Any other type throws
        // ClassCastException.
        return ((TransferBankAccountList) resp).getBankConfigsDOList();
    }

    @Override
    public final boolean isCache() {
        return true;
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getBankConfigList";
    }

    @Override
    public final String getApiKey() {
        // The key starts with the bank type, for example "X_v1/ethiopia/getBankConfigList", so
        // cached lists for different types stay apart.
        return bankType + "_" + getApiPath();
    }
}
