/*
 * Passes a request's result into contactConfigResult of a FillOutInformationLastStepViewModel: the
 * ContactConfigResp on success, the exception with null data on error; onData and onComplete are
 * empty.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.model.ContactConfigResp;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationLastStepViewModel;

public final class ContactConfigCallback implements RequestCallback {
    public final FillOutInformationLastStepViewModel viewModel;

    public ContactConfigCallback(FillOutInformationLastStepViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.contactConfigResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a ContactConfigResp; the same view model's registerResult is fed by
        // RegisterResultCallback instead.
        ContactConfigResp resp = (ContactConfigResp) data;
        viewModel.contactConfigResult.setValue(Resource.success(resp));
    }
}
