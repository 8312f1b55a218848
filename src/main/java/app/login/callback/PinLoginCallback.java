/*
 * Feeds a request's result into pinLoginResult of a PinLoginViewModel, as success with the
 * JsonObject or error with the exception and no data; onData and onComplete are ignored.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.PinLoginViewModel;

public final class PinLoginCallback implements RequestCallback {

    public final PinLoginViewModel viewModel;

    public PinLoginCallback(PinLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.pinLoginResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Casting requires a JsonObject; other payload types throw before pinLoginResult changes.
        JsonObject resp = (JsonObject) data;
        viewModel.pinLoginResult.setValue(Resource.success(resp));
    }
}
