/*
 * Turns the reply of a login request into loginResult of a BiometricLoginViewModel: the JSON
 * object on success, the exception with null data on failure; intermediate data and completion are
 * ignored.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.BiometricLoginViewModel;

public final class BiometricLoginCallback implements RequestCallback {

    public final BiometricLoginViewModel viewModel;

    public BiometricLoginCallback(BiometricLoginViewModel viewModel) {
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
        // The face and fingerprint start callbacks also route their requests here, so the login
        // reply must be a JsonObject or this cast throws.
        JsonObject resp = (JsonObject) data;
        viewModel.loginResult.setValue(Resource.success(resp));
    }
}
