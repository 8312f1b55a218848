/*
 * Turns a checkout call's outcome into a Resource on the view model's checkout LiveData: success
 * carries the response, and failure carries the exception with no data.
 */
package h5pay;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.checkout.htmlpay.H5PayViewModel;
import com.huawei.payment.http.response.CheckoutResp;

/**
 * Passes the H5 checkout's outcome to the view model's checkout LiveData.
 */
public final class H5PayCallback implements RequestCallback<CheckoutResp> {
    public final H5PayViewModel viewModel;

    public H5PayCallback(H5PayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CheckoutResp data) {
        // LiveData.setValue must be called on the main thread, so this callback has to be
        // delivered there.
        viewModel.checkoutLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.checkoutLiveData.setValue(Resource.error(e, null));
    }

    @Override
    public void onComplete() {
    }
}
