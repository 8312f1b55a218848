/*
 * Implements RequestCallback by writing the success or the error into bindCustomerLiveData with
 * setValue, which LiveData allows only on the main thread. onData and onComplete do nothing.
 */
package app.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.module_transfer.ui.viewmodel.C2BTransferViewModel;

import app.mvvm.ui.Resource;

/**
 * Posts the result of the bound customers (or its error) to the C2B view model.
 */
public final class QueryBindCustomerCallback implements RequestCallback<BindCustomerResp> {
    public final C2BTransferViewModel viewModel;

    public QueryBindCustomerCallback(C2BTransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(BindCustomerResp data) {
    }

    @Override
    public void onSuccess(BindCustomerResp response) {
        viewModel.bindCustomerLiveData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        // An error carries no data, so observers get the exception with a null payload.
        viewModel.bindCustomerLiveData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
