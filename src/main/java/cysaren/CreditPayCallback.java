/*
 * Reports the outcome of the credit pay request to FinanceCreditPayViewModel through
 * deactivateLiveData. A failure becomes an error resource, and a success becomes an empty success
 * resource.
 */
package cysaren;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;

public final class CreditPayCallback implements RequestCallback {
    public final FinanceCreditPayViewModel viewModel;

    public CreditPayCallback(FinanceCreditPayViewModel financeCreditPayViewModel) {
        this.viewModel = financeCreditPayViewModel;
    }

    @Override
    public final void onError(BaseException baseException) {
        // No data accompanies the error, only the exception.
        this.viewModel.deactivateLiveData.setValue(Resource.error(baseException, null));
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object response) {
        // The response body is dropped and success carries null, so observers learn only that the
        // call worked.
        this.viewModel.deactivateLiveData.setValue(Resource.success(null));
    }
}
