/*
 * Passes the result of a PIN verification request to IdentifyPinViewModel. On success it posts the
 * returned JsonObject to verifyResult as a success Resource. On error it posts an error Resource
 * that carries the exception and no data.
 */
package app.pin;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.basepin.viewmodel.IdentifyPinViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

public final class IdentifyPinCallback implements RequestCallback {
    public final IdentifyPinViewModel viewModel;

    public IdentifyPinCallback(IdentifyPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(Object t) {
    }

    @Override
    public void onSuccess(Object result) {
        JsonObject data = (JsonObject) result;
        viewModel.verifyResult.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException ex) {
        viewModel.verifyResult.setValue(Resource.error(ex, null));
    }

    @Override
    public void onComplete() {
    }
}
