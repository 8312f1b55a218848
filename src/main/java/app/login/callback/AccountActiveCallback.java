/*
 * Publishes a request's outcome into activeResult of an AccountActiveViewModel: success wraps the
 * BaseResp response, failure wraps the exception with no data, and onData and onComplete do
 * nothing.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.AccountActiveViewModel;
import com.huawei.baselibs2.http.BaseResp;

public final class AccountActiveCallback implements RequestCallback {
    public final AccountActiveViewModel viewModel;

    public AccountActiveCallback(AccountActiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.activeResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a BaseResp; any other type throws ClassCastException before
        // activeResult changes.
        BaseResp resp = (BaseResp) data;
        viewModel.activeResult.setValue(Resource.success(resp));
    }
}
