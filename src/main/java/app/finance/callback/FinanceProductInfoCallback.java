/*
 * On a non-null response, stores the product detail on the given ProductInfo and publishes that
 * object to two fields: currentProductDetailInfoLiveData and productDetailInfoLiveData. Errors
 * reach only currentProductDetailInfoLiveData. Unlike FinanceProductDetailCallback, it leaves the
 * show flag untouched.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 产品详细信息回调
 */
public final class FinanceProductInfoCallback implements RequestCallback<ProductDetailInfo> {
    public final FinanceApplyLoanViewModel viewModel;
    public final ProductInfo productInfo;


    public FinanceProductInfoCallback(FinanceApplyLoanViewModel viewModel, ProductInfo productInfo) {
        this.viewModel = viewModel;
        this.productInfo = productInfo;
    }

    @Override
    public void onError(BaseException exception) {
        viewModel.currentProductDetailInfoLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(ProductDetailInfo productDetailInfo) {
        // A null response posts nothing, so neither field changes for this request.
        if (productDetailInfo != null) {
            productInfo.setProductDetailInfo(productDetailInfo);
            // The current field is set first and the shared detail field second, both with the
            // same ProductInfo instance.
            viewModel.currentProductDetailInfoLiveData.setValue(Resource.success(productInfo));
            viewModel.productDetailInfoLiveData.setValue(Resource.success(productInfo));
        }
    }

    @Override
    public void onData(ProductDetailInfo data) {

    }

    @Override
    public void onComplete() {

    }
}
