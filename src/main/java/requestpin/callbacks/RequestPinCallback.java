/*
 * Routes the result of a credential verification request into the view model's pinResult field, as
 * a success Resource holding the VerifyTransCredentialResp or an error Resource holding the
 * exception; subscribe and complete are no-ops.
 */
package requestpin.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;
import com.huawei.digitalpayment.partner.webview.ui.requestpin.viewmodel.H5RequestPinViewModel;

public final class RequestPinCallback implements RequestCallback {
    public final H5RequestPinViewModel viewModel;

    public RequestPinCallback(H5RequestPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        VerifyTransCredentialResp resp = (VerifyTransCredentialResp) data;
        viewModel.pinResult.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        // The error Resource carries no data, only the exception.
        viewModel.pinResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
