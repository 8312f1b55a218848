package servicenumber;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.transfer.bank.viewmodel.B2CTransferViewModel;
import com.huawei.payment.transfer.bank.resp.ServiceNumberResp;

/**
 * Passes the organisation's service numbers to the view model's resultData. onData and onComplete
 * ignore their calls.
 */
public final class ServiceNumberCallback implements RequestCallback {
    public final B2CTransferViewModel viewModel;

    public ServiceNumberCallback(B2CTransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries no data.
        viewModel.resultData.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the result is not a ServiceNumberResp.
        ServiceNumberResp resp = (ServiceNumberResp) data;
        viewModel.resultData.setValue(Resource.success(resp));
    }
}
