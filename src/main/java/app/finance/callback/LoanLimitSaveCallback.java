/*
 * Second step of the limit flow started by ActiveStateCallback. On success, it writes the maximum
 * and available limits to preferences under keys built from the originating callback's prefix and
 * the service account, then sets overdueState on that callback's view model to true. Errors leave
 * both the cache and the state unchanged.
 */
package app.finance.callback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.callback.RequestCallback;
import app.loan.LoanUtils;

/**
 * 保存贷款限额
 */
public final class LoanLimitSaveCallback implements RequestCallback<ProductInfo> {
    public final ActiveStateCallback query;

    public LoanLimitSaveCallback(ActiveStateCallback activeStateCallback) {
        this.query = activeStateCallback;
    }

    @Override
    public void onError(BaseException exception) {

    }

    @Override
    public void onSuccess(ProductInfo maxLimit) {
        String accountName = LoanUtils.getServiceEmail();
        // Passing false makes SPUtils save with apply rather than commit, so the write is
        // asynchronous. These keys must stay identical to the ones ActiveStateCallback removes.
        SPUtils.getInstance().put(query.prefix + "_" + accountName + "_KEY_LOAN_MAX_LIMIT", maxLimit.getMaxLimit(), false);
        SPUtils.getInstance().put(query.prefix + "_" + accountName + "_KEY_AVAILABLE_MELA_LIMIT", maxLimit.getAvaiableLimit(), false);
        query.viewModel.overdueState.setValue(true);
    }

    @Override
    public void onData(ProductInfo data) {

    }

    @Override
    public void onComplete() {

    }
}
