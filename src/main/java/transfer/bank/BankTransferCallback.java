/*
 * Checkout result handler for transfers to a bank. On success it opens /partner/commonSuccess with
 * the TransferResp and the finished string as button text, then finishes the amount activity.
 * Failure, cancel and complete have empty bodies, so the amount screen stays open in those cases.
 */
package transfer.bank;

import android.os.Bundle;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;

import app.checkout.CheckoutLauncher;
import app.route.Router;

/**
 * 转账到银行卡支付回调
 */
public final class BankTransferCallback implements CheckoutLauncher.CheckoutCallback {
    public final TransferToBankInputAmountActivity activity;

    public BankTransferCallback(TransferToBankInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be a TransferResp, since any other type throws ClassCastException; a null
        // passes the cast and is stored as null.
        TransferResp resp = (TransferResp) data;
        Bundle args = new Bundle();
        args.putString("buttonText", activity.getString(R.string.finished));
        args.putSerializable("TransferResp", resp);
        Router.route(null, "/partner/commonSuccess", args, null);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String message) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete() {

    }
}
