package app.favor;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Posts the result of adding a blocked or favourite payer (or the error) to the view model, whose
 * addBlackOrFavorResult the add screen observes.
 */
public final class AddBlackOrFavorCallback implements RequestCallback<BaseResp> {
    public final RequestMoneyViewModel viewModel;

    public AddBlackOrFavorCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseResp response) {
        viewModel.addBlackOrFavorResult.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        viewModel.addBlackOrFavorResult.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
