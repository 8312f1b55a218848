/*
 * Routes the outcome of a request into the view model's unbindResult: an error becomes
 * Resource.error with no data, a success becomes Resource.success holding the response, and onData
 * and onComplete do nothing.
 */
package staff.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.allmodules.ui.main.shop.viewmodel.StaffOperateViewModel;
import com.huawei.common.exception.BaseException;
import com.huawei.baselibs2.http.BaseResp;

public final class UnbindResultCallback implements RequestCallback {
    public final StaffOperateViewModel viewModel;

    public UnbindResultCallback(StaffOperateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.unbindResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast to BaseResp throws ClassCastException for any other response type, and
        // unbindResult then stays unchanged.
        var value = (BaseResp) response;
        viewModel.unbindResult.setValue(Resource.success(value));
    }
}
