/*
 * Relays the delete request's outcome into viewModel.deleteLiveData. A success posts
 * Resource.success with the response; an error posts Resource.error with the exception and no
 * data. onData and onComplete do nothing. Since setValue is used, these callbacks must arrive on
 * the main thread.
 */
package app.viewmodel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Posts the result of removing a payer from the blocked or favourite list (or the error).
 */
public final class DeleteBlackOrFavorCallback implements RequestCallback<BaseResp> {
    public final RequestMoneyViewModel viewModel;

    public DeleteBlackOrFavorCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(BaseResp data) {
    }

    @Override
    public void onSuccess(BaseResp response) {
        viewModel.deleteLiveData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        viewModel.deleteLiveData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
