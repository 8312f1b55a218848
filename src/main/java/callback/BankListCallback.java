/*
 * Passes the bank-list request's outcome into the view model's bankListData, where each onSuccess
 * or onError call replaces the held value. onData and onComplete do nothing, so observers only
 * ever see a success or an error state.
 */
package callback;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;

import java.util.List;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Posts the bank list (or its error) to the transfer-to-bank view model.
 */
public final class BankListCallback implements RequestCallback<List<TransferBankAccount>> {
    public final TransferToBankViewModel viewModel;

    public BankListCallback(TransferToBankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(List<TransferBankAccount> data) {
    }

    @Override
    public void onSuccess(List<TransferBankAccount> response) {
        viewModel.bankListData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        // The error state carries null data, so an observer gets the exception but no list to fall
        // back on.
        viewModel.bankListData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
