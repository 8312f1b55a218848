/*
 * Follows the same shape as QueryBindCustomerCallback, but for unBindCustomerLiveData. Each
 * outcome is set with setValue, so these calls must arrive on the main thread, and onData and
 * onComplete are ignored.
 */
package app.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.module_transfer.ui.viewmodel.C2BTransferViewModel;

import app.mvvm.ui.Resource;

/**
 * Posts the result of unbinding a customer (or its error) to the C2B view model.
 */
public final class UnBindCustomerCallback implements RequestCallback<BaseResp> {
    public final C2BTransferViewModel viewModel;

    public UnBindCustomerCallback(C2BTransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(BaseResp data) {
    }

    @Override
    public void onSuccess(BaseResp response) {
        viewModel.unBindCustomerLiveData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        // The error resource is built with null data, so observers get only the exception.
        viewModel.unBindCustomerLiveData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
