/*
 * Checkout result handler for the B2C transfer. On success it opens /partner/commonSuccess with
 * the TransferResp and the finished string as button text, then closes the transfer activity.
 * Failure, cancel and complete have empty bodies, so those outcomes leave the activity open.
 */
package transfer.bank;

import android.os.Bundle;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;

import app.checkout.CheckoutLauncher;
import app.route.Router;

/**
 * B2C转账支付结果回调
 */
public final class B2CTransferCallback implements CheckoutLauncher.CheckoutCallback {
    public final B2CTransferActivity activity;

    public B2CTransferCallback(B2CTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires a TransferResp; any other type throws ClassCastException, while null
        // passes through unchanged.
        TransferResp resp = (TransferResp) data;
        Bundle args = new Bundle();
        args.putString("buttonText", activity.getString(R.string.finished));
        args.putSerializable("TransferResp", resp);
        Router.route(null, "/partner/commonSuccess", args, null);
        // Called after routing, so the success page is requested before this screen closes.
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
