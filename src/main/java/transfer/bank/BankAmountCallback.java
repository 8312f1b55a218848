package transfer.bank;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankInputAmountViewModel;

import app.callback.RequestCallback;

/**
 * 转账备注输入回调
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
     * The note typed in the add-note dialog is stored in the view model, whose observer redraws
     * the note line; the other callbacks leave it unchanged.
     */
    @Override
    public void onSuccess(String data) {
        activity.viewModel.noteData.setValue(data);
    }

    public void onNext(String data) {

    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {

    }
}
