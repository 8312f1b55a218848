/*
 * Reports a request's outcome through changePinResult of a ChangePinViewModel, as success with the
 * BaseResp or as error with the exception and no data; onData and onComplete do nothing.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.ChangePinViewModel;
import com.huawei.baselibs2.http.BaseResp;

public final class ChangePinCallback implements RequestCallback {

    public final ChangePinViewModel viewModel;

    public ChangePinCallback(ChangePinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.changePinResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Payloads that are not a BaseResp throw ClassCastException before anything is published.
        BaseResp resp = (BaseResp) data;
        viewModel.changePinResult.setValue(Resource.success(resp));
    }
}
