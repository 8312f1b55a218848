/*
 * Reports the result of the deactivation request to DeactivateCreditViewModel through
 * resultLiveData. A failure becomes an error resource, and a success becomes an empty success
 * resource.
 */
package cysaren;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.DeactivateCreditViewModel;

public final class DeactivateCysaRen implements RequestCallback {
    public final DeactivateCreditViewModel viewModel;

    public DeactivateCysaRen(DeactivateCreditViewModel deactivateCreditViewModel) {
        this.viewModel = deactivateCreditViewModel;
    }

    @Override
    public final void onError(BaseException baseException) {
        // Only the exception is passed on, with no data.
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
        // The response is ignored and success carries null, so observers learn only that the
        // request succeeded.
        this.viewModel.resultLiveData.setValue(Resource.success(null));
    }
}
