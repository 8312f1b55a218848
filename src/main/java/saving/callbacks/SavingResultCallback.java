/*
 * Signals the outcome of a request through SavingViewModel.deactivateResult: success sets a
 * success Resource with null data, and failure sets an error Resource with the exception.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.baselibs2.http.BaseResp;

public final class SavingResultCallback implements RequestCallback {
    public final SavingViewModel savingViewModel;

    public SavingResultCallback(SavingViewModel savingViewModel) {
        this.savingViewModel = savingViewModel;

    }

    @Override
    public final void onSuccess(Object data) {
        BaseResp resp = (BaseResp) data;
        // The success Resource carries null rather than the response, so observers read only the
        // status.
        savingViewModel.deactivateResult.setValue(Resource.success(null));
    }

    @Override
    public final void onError(BaseException e) {
        savingViewModel.deactivateResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}
}
