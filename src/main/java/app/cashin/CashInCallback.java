package app.cashin;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.cash.cashin.viewmodel.CashInViewModel;
import com.huawei.payment.cash.cashin.model.CustomerUserInfo;

/**
 * Passes the receiver found for the MSISDN to the view model's customerResult. onData and
 * onComplete ignore their calls.
 */
public final class CashInCallback implements RequestCallback {
    public final CashInViewModel viewModel;

    public CashInCallback(CashInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries no data.
        viewModel.customerResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the result is not a CustomerUserInfo.
        CustomerUserInfo resp = (CustomerUserInfo) data;
        viewModel.customerResult.setValue(Resource.success(resp));
    }
}
