/*
 * Publishes the product list from a FinanceProductListResp to SavingViewModel.savingProducts, or
 * an error Resource with the exception and null data on failure. A null response and a null list
 * inside it both become a success with an empty list, so every success carries a non-null list.
 */
package saving.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import java.util.Collections;
import java.util.List;

public final class SavingFinanceListCallback implements RequestCallback {
    public final SavingViewModel viewModel;

    public SavingFinanceListCallback(SavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        FinanceProductListResp resp = (FinanceProductListResp) data;
        if (resp == null) {
            viewModel.savingProducts.setValue(Resource.success(Collections.emptyList()));
        } else {
            // The list is read once into a local, so the null check and the published value use
            // the same reference.
            List<FinanceProductInfo> products = resp.getProductList();
            if (products == null) {
                viewModel.savingProducts.setValue(Resource.success(Collections.emptyList()));
            } else {
                viewModel.savingProducts.setValue(Resource.success(products));
            }
        }
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.savingProducts.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
