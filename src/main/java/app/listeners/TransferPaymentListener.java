// Lambda group written from its callers: no file of the tree holds it.
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.transfer.TransferToOtherAgentConfirmActivity;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.TransferRequest;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;
import com.huawei.payment.checkout.PaySceneEnum;
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;

import java.util.HashMap;

import app.checkout.CheckoutLauncher;
import checkout.CheckoutPresenter;
import network.ApiServiceClient;
import network.BaseObserver;
import pin.PinKeyManager;
import transfer.bank.BankTransferCallback;

/**
 * Kinds written: 1 (the float transfer's payment sheet, TransferToOtherAgentConfirmActivity) and
 * the amount keyboards' confirm keys, 6 (B2CTransferActivity) and 7
 * (TransferToBankInputAmountActivity). No file shows the bodies of kind 2 (HomeFuncView's item
 * click) and kind 5 (TransactionRecordsFragment's navigation listener), so they do nothing.
 */
public final class TransferPaymentListener implements Runnable, OnItemClickListener, WebViewFragment.TitleListener,
        CheckOutFragment.PaymentCallback {
    public final Object b;
    public final int a;

    public TransferPaymentListener(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        if (a == 6) {
            // The B2C amount is done: the keyboard closes (the screen's button confirms).
            ((B2CTransferActivity) b).keyboardPop.dismiss();
        } else if (a == 7) {
            // The bank transfer's Transfer key: the record's account and the amount and note go
            // to the check stand, whose payment opens the success screen (BankTransferCallback).
            TransferToBankInputAmountActivity activity = (TransferToBankInputAmountActivity) b;
            HashMap<String, Object> checkoutMap = new HashMap<>();
            checkoutMap.put("bankShortCode", activity.selectedRecord.getBankShortCode());
            checkoutMap.put("bankAccountNo", activity.selectedRecord.getBankAccountNo());
            checkoutMap.put("holderName", activity.selectedRecord.getHolderName());
            checkoutMap.put("amount", activity.binding.amountInput.getText().toString());
            checkoutMap.put("reason", activity.viewModel.noteData.getValue());
            CheckoutLauncher.Holder.INSTANCE.startCheckout(activity, "", PaySceneEnum.TRANSFER_TO_BANK, checkoutMap,
                    new BankTransferCallback(activity));
        }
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
