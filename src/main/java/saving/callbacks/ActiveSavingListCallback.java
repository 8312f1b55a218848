/*
 * Delivers a request's list of products to ActiveSavingViewModel.activatableProducts as a success
 * Resource, or wraps the failure as an error Resource in the same field, so one observer of that
 * field sees both outcomes.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;

import java.util.List;

public final class ActiveSavingListCallback implements RequestCallback {
    public final ActiveSavingViewModel activeSavingViewModel;

    public ActiveSavingListCallback(ActiveSavingViewModel activeSavingViewModel) {
        this.activeSavingViewModel = activeSavingViewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // The raw List cast checks no element type.
        List products = (List) data;
        activeSavingViewModel.activatableProducts.setValue(Resource.success(products));
    }

    @Override
    public final void onError(BaseException e) {
        activeSavingViewModel.activatableProducts.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}
}
