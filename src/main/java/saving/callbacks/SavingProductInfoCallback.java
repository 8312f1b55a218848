/*
 * Sets SavingProductDetailViewModel.productDetail to a success Resource with the SavingProductInfo
 * a request returns, or to an error Resource holding the exception and no data.
 * SavingProductListCallback fills the same view model's bannerList.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;

public final class SavingProductInfoCallback implements RequestCallback {
    public final SavingProductDetailViewModel viewModel;

    public SavingProductInfoCallback(SavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // Any other payload type throws ClassCastException at this cast.
        SavingProductInfo resp = (SavingProductInfo) data;
        viewModel.productDetail.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.productDetail.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
