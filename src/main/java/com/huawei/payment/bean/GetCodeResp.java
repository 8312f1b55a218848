package com.huawei.payment.bean;

import com.huawei.baselibs2.http.BaseResp;

/**
 * Reply of v1/getQrCode: the code text the receive QR image is drawn from.
 */
public class GetCodeResp extends BaseResp {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
