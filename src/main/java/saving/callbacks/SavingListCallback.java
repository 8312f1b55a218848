/*
 * Wraps a list returned by a request as a success Resource on SavingViewModel.activatableProducts,
 * or the failure as an error Resource with null data in the same field; subscribe and complete are
 * no-ops.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import java.util.List;

public final class SavingListCallback implements RequestCallback {
    public final SavingViewModel savingViewModel;

    public SavingListCallback(SavingViewModel savingViewModel) {
        this.savingViewModel = savingViewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // Unlike the finance list callbacks, a null payload here is not replaced by an empty list.
        List products = (List) data;
        savingViewModel.activatableProducts.setValue(Resource.success(products));
    }

    @Override
    public final void onError(BaseException e) {
        savingViewModel.activatableProducts.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}
}
