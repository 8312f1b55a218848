/*
 * Fetches bank configurations for one bank type, sending the type as the request parameter and
 * unwrapping the response to its bank list. It marks results as cacheable and builds a separate
 * key for each type.
 */
package com.huawei.payment.transfer.bank.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.bank.resp.TransferBankAccountList;

import java.util.List;

public class GetBankListRepository extends BaseRepository<TransferBankAccountList, List<TransferBankAccount>> {
    public final String bankType;

    public GetBankListRepository(String bankType) {
        // Both the parameter and the field come from the same constructor argument, so their order
        // does not matter.
        addParams("type", bankType);
        this.bankType = bankType;
    }

    @Override
    public final List<TransferBankAccount> convert(TransferBankAccountList resp) {
        // Returns the list held inside the response, not the response object.
        return resp.getBankConfigsDOList();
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
        // For example, type "X" gives "X_v1/ethiopia/getBankConfigList", and a null type gives
        // "null_v1/ethiopia/getBankConfigList".
        return bankType + "_" + getApiPath();
    }
}
