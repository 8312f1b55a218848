/*
 * Publishes a request's outcome to otpResult of a CreateNewAccountViewModel, success holding the
 * OtpResp and error holding the exception with null data; onData and onComplete do nothing.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.model.OtpResp;
import com.huawei.ethiopia.login.viewmodel.CreateNewAccountViewModel;

public final class CreateAccountOtpCallback implements RequestCallback {
    public final CreateNewAccountViewModel viewModel;

    public CreateAccountOtpCallback(CreateNewAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.otpResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Only otpResult is touched here; the same view model's createAccountResult is set by
        // CreateNewAccountCallback.
        OtpResp resp = (OtpResp) data;
        viewModel.otpResult.setValue(Resource.success(resp));
    }
}
