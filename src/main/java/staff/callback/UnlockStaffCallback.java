/*
 * Routes the outcome of a request into the view model's submitResult: an error becomes
 * Resource.error with null data, a success becomes Resource.success holding the response, and the
 * onData and onComplete callbacks are ignored.
 */
package staff.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.allmodules.ui.main.shop.viewmodel.StaffOperateViewModel;
import com.huawei.common.exception.BaseException;
import com.huawei.baselibs2.http.BaseResp;

public final class UnlockStaffCallback implements RequestCallback {
    public final StaffOperateViewModel viewModel;

    public UnlockStaffCallback(StaffOperateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.submitResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object response) {
        // Any response that is not a BaseResp throws ClassCastException here, before submitResult
        // is set.
        var value = (BaseResp) response;
        viewModel.submitResult.setValue(Resource.success(value));
    }
}
