/*
 * Prepares the pay request with amount and bindIdentifier, both sent as strings. It reads the
 * reply as a TransferPayResp holding an orderId and a pollFreq array.
 */
package com.huawei.module_transfer.ui.repository;

import com.huawei.http.BaseRepository;
import com.huawei.module_transfer.ui.resp.TransferPayResp;

public class C2BTransferPayRepository extends BaseRepository<TransferPayResp, TransferPayResp> {
    public C2BTransferPayRepository(String amount, String bindIdentifier){
        super();
        addParams("amount", amount);
        addParams("bindIdentifier", bindIdentifier);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/c2bTransfer/pay";
    }
}
