package confirm;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.cash.cashin.viewmodel.CashInConfirmAmountViewModel;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Posts a request's result (or its error) to the view model's LiveData for that request: the
 * cash-in checkout, or the organisation's accounts at the picked bank.
 */
public final class ViewModelCallback implements RequestCallback<Object> {
    public final MutableLiveData<Resource<?>> liveData;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelCallback(CashInConfirmAmountViewModel viewModel) {
        this.liveData = (MutableLiveData) viewModel.checkoutResult;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelCallback(TransferToBankViewModel viewModel) {
        this.liveData = (MutableLiveData) viewModel.accountData;
    }

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onSuccess(Object response) {
        liveData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        liveData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
