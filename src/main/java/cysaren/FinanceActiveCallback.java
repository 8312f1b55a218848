/*
 * Passes the activation request result to FinanceActiveViewModel through resultLiveData. A failure
 * becomes an error resource, and a success becomes a success resource holding the response cast to
 * BaseResp.
 */
package cysaren;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceActiveViewModel;
import com.huawei.baselibs2.http.BaseResp;

public final class FinanceActiveCallback implements RequestCallback {
    public final FinanceActiveViewModel viewModel;

    public FinanceActiveCallback(FinanceActiveViewModel financeActiveViewModel) {
        this.viewModel = financeActiveViewModel;
    }

    @Override
    public final void onError(BaseException baseException) {
        // The error resource carries only the exception, with null data.
        this.viewModel.resultLiveData.setValue(Resource.error(baseException, null));
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast throws ClassCastException if the response is not a BaseResp.
        this.viewModel.resultLiveData.setValue(Resource.success((BaseResp) response));
    }
}
