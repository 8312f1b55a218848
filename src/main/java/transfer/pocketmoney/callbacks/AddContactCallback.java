package transfer.pocketmoney.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.module_transfer.ui.viewmodel.AddContactViewModel;
import com.huawei.baselibs2.http.BaseResp;

/**
 * Passes the outcome of sending the binding OTP to the view model's sendOtpLiveData.
 * onData and onComplete ignore their calls.
 */
public final class AddContactCallback implements RequestCallback {
    public final AddContactViewModel viewModel;

    public AddContactCallback(AddContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries no data.
        viewModel.sendOtpLiveData.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the result is not a BaseResp.
        BaseResp resp = (BaseResp) data;
        viewModel.sendOtpLiveData.setValue(Resource.success(resp));
    }
}
