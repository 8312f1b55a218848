/*
 * Publishes a list returned by a request to SavingProductDetailViewModel.bannerList as a success
 * Resource. Only onSuccess touches the view model, so a failed request leaves bannerList
 * unchanged.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;

import java.util.List;

public final class SavingProductListCallback implements RequestCallback {
    public final SavingProductDetailViewModel viewModel;

    public SavingProductListCallback(SavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // The raw cast does not check element types.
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
