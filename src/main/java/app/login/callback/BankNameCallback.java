/*
 * Feeds a request's outcome into bankNameResult of a FillOutInformationThirdStepViewModel, as a
 * success holding the BankNameResp or an error holding the exception and null data; onData and
 * onComplete do nothing.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.model.BankNameResp;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationThirdStepViewModel;

public final class BankNameCallback implements RequestCallback {
    public final FillOutInformationThirdStepViewModel viewModel;

    public BankNameCallback(FillOutInformationThirdStepViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.bankNameResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a BankNameResp throws ClassCastException and no success is
        // published.
        BankNameResp resp = (BankNameResp) data;
        viewModel.bankNameResult.setValue(Resource.success(resp));
    }
}
