/*
 * Request for verifying one payment: the reference passed to the constructor is sent under
 * receiptNumber to the fixed API path below.
 */
package com.huawei.allmodules.ui.verify;

import com.huawei.http.BaseRepository;

public class VerifyPaymentRepository extends BaseRepository<VerifyPaymentResp, VerifyPaymentResp> {
    public VerifyPaymentRepository(String reference) {
        addParams("receiptNumber", reference);
    }
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/verifyTransaction";
    }
}
