/*
 * Routes the outcome of a request into the view model's verifyResult: an error becomes
 * Resource.error with null data, a success becomes Resource.success holding the response, and
 * onData and onComplete are left empty.
 */
package staff.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.allmodules.ui.main.shop.viewmodel.StaffOperateViewModel;
import com.huawei.common.exception.BaseException;
import com.huawei.baselibs2.http.BaseResp;

/** @noinspection ClassCanBeRecord*/
public final class VerifyResultCallback implements RequestCallback {
    public final StaffOperateViewModel viewModel;

    public VerifyResultCallback(StaffOperateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.verifyResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object response) {
       // The response must be a BaseResp; any other type throws ClassCastException here and
       // verifyResult keeps its previous value.
       var value = (BaseResp) response;
        viewModel.verifyResult.setValue(Resource.success(value));
    }
}
