/*
 * Request for the quick-pay-by-QR-code call, read as QuickPayResp. The constructor adds business
 * type, amount and currency, and sends keyState under the name authCode.
 */
package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;
import com.huawei.http.BaseRepository;

public class QrCodeRepository extends BaseRepository<QuickPayResp, QuickPayResp> {

    public QrCodeRepository(String businessType, String amount, String currency, String keyState) {
        addParams("businessType", businessType);
        addParams("transactionAmount", amount);
        addParams("currency", currency);
        addParams("authCode", keyState);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/quickPayByQrCode";
    }
}
