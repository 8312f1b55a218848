/*
 * Feeds the TimeSavingAccountInfo returned by a request into
 * LockedSavingAccountDetailViewModel.accountDetail as a success Resource, or the exception as an
 * error Resource with null data; that view model's accountEntry field is filled separately by
 * LockedSavingProductInfoCallback.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;

public final class LockedSavingAccountInfoCallback implements RequestCallback {
    public final LockedSavingAccountDetailViewModel viewModel;

    public LockedSavingAccountInfoCallback(LockedSavingAccountDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        TimeSavingAccountInfo resp = (TimeSavingAccountInfo) data;
        // A null payload passes the cast, so success is still set, wrapping a null account info.
        viewModel.accountDetail.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.accountDetail.setValue(Resource.error(e,null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
