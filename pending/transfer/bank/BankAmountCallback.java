package transfer.bank;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankInputAmountViewModel;

import app.callback.RequestCallback;

/**
 * 输入转账金额检查回调
 */
public final class BankAmountCallback implements RequestCallback<String> {
    /**
     * The activity's view model must be a TransferToBankInputAmountViewModel for the cast on
     * success.
     */
    public final TransferToBankInputAmountActivity activity;

    public BankAmountCallback(TransferToBankInputAmountActivity activity) {
        this.activity = activity;
    }

    /**
     * The checked amount is stored in the view model; the other callbacks leave it unchanged.
     */
    @Override
    public void onSuccess(String data) {
        ((TransferToBankInputAmountViewModel) activity.viewModel).amount.setValue(data);
    }

    @Override
    public void onNext(String data) {

    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {

    }
}
