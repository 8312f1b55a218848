/*
 * Decides from the account's activation state whether to fetch and cache loan limits or to clear
 * the cached ones. When active, it puts a new limit repository on the view model and passes itself
 * to LoanLimitSaveCallback, which reads prefix and viewModel back from this object. Both paths end
 * with overdueState set to true. onError, onData and onComplete do nothing.
 */
package app.finance.callback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanLimitRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;

import app.callback.RequestCallback;
import app.loan.LoanUtils;

/**
 * 查询是否能贷限额
 */
public final class ActiveStateCallback implements RequestCallback<ActiveState> {
    public final FinanceServiceViewModel viewModel;
    /**
     * Leading segment of the preference keys. LoanLimitSaveCallback reads it from here, so the
     * keys it writes match the ones removed below.
     */
    public final String prefix;
    public final String accountKey;

    public ActiveStateCallback(FinanceServiceViewModel viewModel, String accountKey, String prefix) {
        this.viewModel = viewModel;
        this.accountKey = accountKey;
        this.prefix = prefix;
    }

    @Override
    public void onError(BaseException exception) {

    }

    @Override
    public void onSuccess(ActiveState data) {
        if (data.isActive()) {
            // This replaces any earlier repository on the view model, so only the newest limit
            // request is held.
            viewModel.queryLoanLimitRepository = new QueryLoanLimitRepository(accountKey);
            viewModel.queryLoanLimitRepository.sendRequest(new LoanLimitSaveCallback(ActiveStateCallback.this));
        } else {
            // 未激活时清除缓存的限额
            String accountName = LoanUtils.getServiceEmail();
            // Keys follow prefix_account_name; for example, prefix A and account x give
            // A_x_KEY_LOAN_MAX_LIMIT.
            SPUtils.getInstance().remove(prefix + "_" + accountName + "_KEY_LOAN_MAX_LIMIT");
            SPUtils.getInstance().remove(prefix + "_" + accountName + "_KEY_AVAILABLE_MELA_LIMIT");
            // This is set on the inactive path too, so observers hear back whether the limits were
            // cleared here or saved later.
            viewModel.overdueState.setValue(true);
        }
    }

    @Override
    public void onData(ActiveState data) {

    }

    @Override
    public void onComplete() {

    }
}
