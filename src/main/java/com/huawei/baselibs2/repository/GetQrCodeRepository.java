/*
 * Requests a QR code for an amount and entrance from v1/getQrCode and reduces the response to its
 * QR code string.
 */
package com.huawei.baselibs2.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.bean.GetCodeResp;

public class GetQrCodeRepository extends BaseRepository<GetCodeResp, String> {

    public GetQrCodeRepository(String amount, String entrance) {
        addParams("amount", amount);
        addParams("entrance", entrance);
    }

    @Override
    public String getApiPath() {
        return "v1/getQrCode";
    }

    @Override
    public String convert(GetCodeResp item) {
        // Only the QR code string is kept; every other field of the response is discarded.
        return item.getQrCode();
    }
}
