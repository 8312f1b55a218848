/*
 * Passes the contract detail response, typed as ProductDetailInfo, to loanContractLiveData on the
 * contract detail view model as an error or success Resource. The response is published exactly as
 * received, without being wrapped in a ProductInfo.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 合同详情
 */
public final class LoanContractDetailCallback implements RequestCallback<ProductDetailInfo> {
    public final LoanContractDetailViewModel viewModel;

    public LoanContractDetailCallback(LoanContractDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // The failure carries the exception and no data, so observers cannot show partial contract
        // details.
        viewModel.loanContractLiveData.setValue(Resource.error(exception, null));

    }

    @Override
    public void onSuccess(ProductDetailInfo data) {
        viewModel.loanContractLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(ProductDetailInfo data) {

    }

    @Override
    public void onComplete() {

    }
}
