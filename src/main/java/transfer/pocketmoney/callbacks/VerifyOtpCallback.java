package transfer.pocketmoney.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.module_transfer.ui.viewmodel.AddContactViewModel;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;

/**
 * Passes the bound customer that the OTP check returns to the view model's verifyOtpLiveData.
 * onData and onComplete ignore their calls.
 */
public final class VerifyOtpCallback implements RequestCallback {
    public final AddContactViewModel viewModel;

    public VerifyOtpCallback(AddContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries no data.
        viewModel.verifyOtpLiveData.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the result is not a BindCustomerResp.
        BindCustomerResp resp = (BindCustomerResp) data;
        viewModel.verifyOtpLiveData.setValue(Resource.success(resp));
    }
}
