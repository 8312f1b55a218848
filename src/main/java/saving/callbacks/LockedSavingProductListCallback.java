/*
 * Puts a list returned by a request into LockedSavingProductDetailViewModel.bannerList as a
 * success Resource. Only onSuccess writes to the view model; the other three callbacks leave it
 * untouched.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

import java.util.List;

public final class LockedSavingProductListCallback implements RequestCallback {
    public final LockedSavingProductDetailViewModel viewModel;

    public LockedSavingProductListCallback(LockedSavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // The raw List cast checks no element type, so whatever element type the request produced
        // reaches observers.
        List resp = (List) data;
        viewModel.bannerList.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {

    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
