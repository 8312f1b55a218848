/*
 * Requests a QR payload from v1/getQrCode with the given amount, entrance fixed at 01 and empty
 * notes, and converts the GetCodeResp reply to its QR code string alone.
 */
package com.huawei.payment.cash.cashout.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.bean.GetCodeResp;

/**
 * Get qr code rep.
 *
 */
public class GetQrCodeRepository extends BaseRepository<GetCodeResp, String> {
    /**
     * Get qr code rep.
     *
     * @param amount amount
     */
    public GetQrCodeRepository(String amount) {
        addParams("amount", amount);
        addParams("entrance", "01");
        addParams("notes", "");
    }

    @Override
    public final String getApiPath() {
        return "v1/getQrCode";
    }

    @Override
    public final String convert(GetCodeResp data) {
        return data.getQrCode();
    }
}
