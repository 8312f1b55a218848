/*
 * Routes a request's outcome into createAccountResult of a CreateNewAccountViewModel: a BaseResp
 * wrapped as success, or the exception wrapped as error with null data; onData and onComplete are
 * empty.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.CreateNewAccountViewModel;
import com.huawei.baselibs2.http.BaseResp;

public final class CreateNewAccountCallback implements RequestCallback {
    public final CreateNewAccountViewModel viewModel;

    public CreateNewAccountCallback(CreateNewAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.createAccountResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a BaseResp throws ClassCastException; otpResult on the same view
        // model is left alone.
        BaseResp resp = (BaseResp) data;
        viewModel.createAccountResult.setValue(Resource.success(resp));
    }
}
