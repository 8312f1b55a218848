/*
 * Sets LockedSavingProductDetailViewModel.productDetail to a success Resource holding the
 * TimeSavingProductInfo a request returns; the view model's bannerList and productList are filled
 * by other callbacks. onError, onSubscribe and onComplete change nothing.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

public final class LockedTimeSavingProductCallback implements RequestCallback {
    public final LockedSavingProductDetailViewModel viewModel;

    public LockedTimeSavingProductCallback(LockedSavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // A null payload passes this cast and is wrapped as a success with null info.
        TimeSavingProductInfo resp = (TimeSavingProductInfo) data;
        viewModel.productDetail.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {

    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
