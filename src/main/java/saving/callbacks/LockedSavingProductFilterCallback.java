/*
 * Narrows a product list response to the entries whose id equals the productId given at
 * construction and publishes them on LockedSavingProductDetailViewModel.productList. A null
 * response or null list yields an empty success; failures become an error Resource with null data.
 */
package saving.callbacks;

import android.text.TextUtils;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockedSavingProductFilterCallback implements RequestCallback {
    /**
     * Compared with TextUtils.equals, so a null id matches only products whose id is also null.
     */
    public final String productId;
    public final LockedSavingProductDetailViewModel viewModel;

    public LockedSavingProductFilterCallback(LockedSavingProductDetailViewModel viewModel
            ,String productId) {
        this.viewModel = viewModel;
        this.productId = productId;
    }

    @Override
    public final void onSuccess(Object data) {
        FinanceProductListResp resp = (FinanceProductListResp) data;
        if (resp == null) {
            viewModel.productList.setValue(Resource.success(Collections.emptyList()));
        } else {
            // Treating a null list as empty lets the loop run without a null check.
            List<FinanceProductInfo> productList = resp.getProductList() == null
                    ? Collections.<FinanceProductInfo>emptyList() : resp.getProductList();
            // keep only the products whose id matches the requested one
            List<FinanceProductInfo> products = new ArrayList<>();
            for (FinanceProductInfo info : productList) {
                // For example, with productId "A" and products with ids A, B, A, both A entries
                // are kept, in their original order.
                if (TextUtils.equals(productId, info.getProductId())) {
                    products.add(info);
                }
            }
            viewModel.productList.setValue(Resource.success(products));
        }
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.productList.setValue(Resource.error(e, null));
    }

    @Override
    public final void onSubscribe(Object disposable) {}

    @Override
    public final void onComplete() {}

}
