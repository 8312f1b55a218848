/*
 * Turns the request's two outcomes into resources on the view model's activeResult, so whoever
 * observes it gets either the response or the exception that ended the request.
 */
package app.login;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.AccountActiveViewModel;
import com.huawei.baselibs2.http.BaseResp;

/**
 * Passes the outcome of activating the operator to the view model's activeResult. onData and
 * onComplete ignore their calls.
 */
public final class ActivateAccountCallback implements RequestCallback<BaseResp> {
    public final AccountActiveViewModel viewModel;

    public ActivateAccountCallback(AccountActiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries the exception and null data, so observers get the cause but
        // no response.
        viewModel.activeResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(BaseResp data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        // The whole response becomes the success resource's data.
        viewModel.activeResult.setValue(Resource.success(data));
    }
}
