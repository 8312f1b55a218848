/*
 * Reports the outcome of an activation request by setting ActiveSavingViewModel.activeResult to a
 * success Resource holding the BaseResp, or to an error Resource holding the exception;
 * onSubscribe and onComplete do nothing.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.baselibs2.http.BaseResp;

public final class ActiveSavingResultCallback implements RequestCallback {
    public final ActiveSavingViewModel activeSavingViewModel;

    public ActiveSavingResultCallback(ActiveSavingViewModel activeSavingViewModel) {
        this.activeSavingViewModel = activeSavingViewModel;

    }

    @Override
    public final void onSuccess(Object data) {
        BaseResp resp = (BaseResp) data;
        activeSavingViewModel.activeResult.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        // Null is passed as the data, so observers of an error get only the exception.
        activeSavingViewModel.activeResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}
}
