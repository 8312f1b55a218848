/*
 * Sends a request's outcome into registerResult of a FillOutInformationLastStepViewModel: success
 * holds the RegisterResultResp, error holds the exception with null data, and onData and
 * onComplete do nothing.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.model.RegisterResultResp;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationLastStepViewModel;

public final class RegisterResultCallback implements RequestCallback {
    public final FillOutInformationLastStepViewModel viewModel;

    public RegisterResultCallback(FillOutInformationLastStepViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.registerResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a RegisterResultResp; contactConfigResult on the same view model is
        // set by ContactConfigCallback instead.
        RegisterResultResp resp = (RegisterResultResp) data;
        viewModel.registerResult.setValue(Resource.success(resp));
    }
}
