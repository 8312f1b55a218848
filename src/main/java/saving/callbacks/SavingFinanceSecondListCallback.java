/*
 * Publishes to SavingViewModel.fundProducts with the same rules SavingFinanceListCallback applies
 * to savingProducts: the response's product list becomes a success Resource, a null response or
 * null list becomes a success with an empty list, and a failure becomes an error Resource with
 * null data. Every success therefore holds a non-null list.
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

public final class SavingFinanceSecondListCallback implements RequestCallback {
    public final SavingViewModel viewModel;

    public SavingFinanceSecondListCallback(SavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        FinanceProductListResp resp = (FinanceProductListResp) data;
        if (resp == null) {
            viewModel.fundProducts.setValue(Resource.success(Collections.emptyList()));
        } else {
            List<FinanceProductInfo> products = resp.getProductList();
            if (products == null) {
                viewModel.fundProducts.setValue(Resource.success(Collections.emptyList()));
            } else {
                // The response's own list is wrapped as is, with no filtering or copying here.
                viewModel.fundProducts.setValue(Resource.success(products));
            }
        }
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.fundProducts.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
