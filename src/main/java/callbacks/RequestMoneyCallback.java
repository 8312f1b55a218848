/*
 * Hands the create-request result to createRequestLiveData, and each onSuccess or onError call
 * overwrites the last value. The two other callback methods are left empty, so they change
 * nothing.
 */
package callbacks;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Posts the created request-money order (or the error) to the view model.
 */
public final class RequestMoneyCallback implements RequestCallback<CreateRequestMoneyResp> {
    public final RequestMoneyViewModel viewModel;

    public RequestMoneyCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(CreateRequestMoneyResp data) {
    }

    @Override
    public void onSuccess(CreateRequestMoneyResp response) {
        viewModel.createRequestLiveData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        // Builds an error resource with null data, so an observer receives the exception without
        // any order.
        viewModel.createRequestLiveData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
