// TEMPORARY skeleton: the real class waits in pending/
package androidx.navigation.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.transfer.TransferToOtherAgentConfirmActivity;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.TransferRequest;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;

import checkout.CheckoutPresenter;
import network.ApiServiceClient;
import network.BaseObserver;
import pin.PinKeyManager;

/**
 * TEMPORARY skeleton: kind 1 (the float transfer's payment sheet, TransferToOtherAgentConfirmActivity)
 * holds its body; the other kinds are empty.
 */
public final class c_2 implements Runnable, OnItemClickListener, WebViewFragment.TitleListener,
        CheckOutFragment.PaymentCallback {
    public final Object b;
    public final int a;

    public c_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public final void onComplete(String pin, String prepayId) {
        if (a == 1) {
            // The float transfer's payment sheet: the PIN pays the pre-transfer's order through
            // v1/{tradeType}; the result goes to the screen (a failure hands null, so the sheet stays open).
            TransferToOtherAgentConfirmActivity activity = (TransferToOtherAgentConfirmActivity) b;
            CheckoutPresenter presenter = (CheckoutPresenter) activity.presenter;
            presenter.subscribeTo(ApiServiceClient.create().transferByType(activity.businessType.getTradeType(),
                    new TransferRequest(prepayId, PinKeyManager.encryptPin(pin))), new BaseObserver(activity, true) {
                @Override
                public void showResult(Object data) {
                    activity.showResult((TransferResp) data);
                }

                @Override
                public void showError(String message) {
                    activity.showResult(null);
                }
            });
        }
    }

    @Override
    public final void onCancel() {
    }
}
