/*
 * Publishes a login request's outcome to loginResult of a LoginFirstViewModel: the JsonObject on
 * success, the exception with null data on failure; onData and onComplete are empty.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.LoginFirstViewModel;

public final class LoginFirstCallback implements RequestCallback {
    public final LoginFirstViewModel viewModel;

    public LoginFirstCallback(LoginFirstViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.loginResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a JsonObject throws ClassCastException and nothing is published.
        JsonObject resp = (JsonObject) data;
        viewModel.loginResult.setValue(Resource.success(resp));
    }
}
