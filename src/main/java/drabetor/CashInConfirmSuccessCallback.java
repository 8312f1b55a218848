/*
 * Checkout callback for the cash-in amount confirmation screen. Only success acts: it routes to
 * the shared success page with the transfer response, then closes the confirmation activity.
 * Failure, completion and cancel are ignored.
 */
package drabetor;

import app.checkout.CheckoutLauncher;
import com.alibaba.android.arouter.launcher.ARouter;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity;

public final class CashInConfirmSuccessCallback implements CheckoutLauncher.CheckoutCallback {
    public final CashInConfirmAmountActivity activity;

    public CashInConfirmSuccessCallback(CashInConfirmAmountActivity cashInConfirmAmountActivity) {
        this.activity = cashInConfirmAmountActivity;
    }

    @Override
    public final void onFailure(int code, String error) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(Object data) {
        // The cast throws ClassCastException if checkout reports any other type.
        TransferResp transferResp = (TransferResp) data;
        ARouter.getInstance().getClass();
        // The success page reads the response under the key transferResp.
        ARouter.getInstance().build("/partner/commonSuccess").withObject("transferResp", transferResp).navigation();
        // Finishing after navigation takes the confirmation screen off the back stack.
        this.activity.finish();
    }
}
