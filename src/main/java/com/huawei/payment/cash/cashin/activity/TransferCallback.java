/*
 * Handles the checkout outcome for the voucher confirmation screen. On success it opens the common
 * success route with a recipient built from a fixed masked prefix plus the activity's
 * voucherValidationValue, together with the voucher code and the TransferResp, then finishes the
 * confirmation activity. Completion, cancel and failure take no action here.
 */
package com.huawei.payment.cash.cashin.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.huawei.baselibs2.http.response.TransferResp;

import app.checkout.CheckoutLauncher;

public final class TransferCallback implements CheckoutLauncher.CheckoutCallback {
    public final CashInByVoucherConfirmActivity activity;

    public TransferCallback(CashInByVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        TransferResp transferResp = (TransferResp) response;
        ARouter.getInstance().build("/partner/commonSuccess")
                .withString("transactionTo", "09******" + activity.voucherValidationValue)
                .withString("voucherCode", activity.voucherCode)
                .withObject("transferResp", transferResp)
                .navigation();
        activity.finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(int code, String message) {

    }
}
