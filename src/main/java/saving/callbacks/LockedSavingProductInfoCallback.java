/*
 * Stores the SavingProductInfo from a request in LockedSavingAccountDetailViewModel.accountEntry
 * as a success Resource, or the failure as an error Resource with null data;
 * LockedSavingAccountInfoCallback fills the same view model's accountDetail field.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;

public final class LockedSavingProductInfoCallback implements RequestCallback {
    public final LockedSavingAccountDetailViewModel viewModel;

    public LockedSavingProductInfoCallback(LockedSavingAccountDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // A payload of another type throws ClassCastException at this cast.
        SavingProductInfo resp = (SavingProductInfo) data;
        viewModel.accountEntry.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.accountEntry.setValue(Resource.error(e,null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
