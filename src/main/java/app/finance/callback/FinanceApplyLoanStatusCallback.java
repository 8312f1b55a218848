/*
 * Delivers the loan order status query outcome to loanStateMutableLiveData on the apply-loan view
 * model. FinanceApplyLoanCallback writes a different field, so status results and submission
 * results stay apart.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.baselibs2.http.BaseResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 订单查询状态回调
 */
public final class FinanceApplyLoanStatusCallback implements RequestCallback<BaseResp> {
    public final FinanceApplyLoanViewModel viewModel;


    public FinanceApplyLoanStatusCallback(FinanceApplyLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // Observers receive the exception with null data.
        viewModel.loanStateMutableLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(BaseResp data) {
        viewModel.loanStateMutableLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(BaseResp data) {

    }

    @Override
    public void onComplete() {

    }

}
