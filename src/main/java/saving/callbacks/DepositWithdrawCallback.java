/*
 * Publishes the result of a request whose payload is a SavingTransactionResult to
 * DepositWithDrawViewModel.transactionResult, as a success Resource with that result or an error
 * Resource with the exception and no data.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.viewmodel.DepositWithDrawViewModel;

public final class DepositWithdrawCallback implements RequestCallback {
    public final DepositWithDrawViewModel viewModel;

    public DepositWithdrawCallback(DepositWithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // A payload of any other type makes this cast throw ClassCastException before anything is
        // published.
        SavingTransactionResult resp = (SavingTransactionResult) data;
        viewModel.transactionResult.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.transactionResult.setValue(Resource.error(e,null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}
}
