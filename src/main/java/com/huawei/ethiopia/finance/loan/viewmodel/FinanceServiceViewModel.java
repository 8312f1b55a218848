package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryActiveStateRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceMenuRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanLimitRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;

import app.callback.RequestCallback;
import app.finance.callback.ActiveStateCallback;
import app.mvvm.ui.Resource;

/**
 * The finance services of one bank: the services offered (menuLiveData, with the lender that
 * serves them), and the loan limits, which are kept in SPUtils under the bank's prefix once the
 * loan service is found active (overdueState turns true when the cached limits are to be shown
 * again).
 */
public class FinanceServiceViewModel extends ViewModel {
    public final MutableLiveData<Resource<FinanceMenuListResp>> menuLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> overdueState = new MutableLiveData<>();
    public QueryFinanceMenuRepository menuRepository;
    public QueryActiveStateRepository<ActiveState> activeStateRepository;
    public QueryLoanLimitRepository queryLoanLimitRepository;

    /**
     * Loads the finance services of the bank; loading first, then the list or the error.
     */
    public final void loadData(String bankCode) {
        menuLiveData.setValue(Resource.loading(null));
        if (menuRepository != null) {
            menuRepository.cancel();
        }
        menuRepository = new QueryFinanceMenuRepository(bankCode);
        menuRepository.sendRequest(new RequestCallback<FinanceMenuListResp>() {
            @Override
            public void onSuccess(FinanceMenuListResp response) {
                menuLiveData.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException error) {
                menuLiveData.setValue(Resource.error(error, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Asks whether the loan service of the lender is active; if so its limits are loaded and
     * cached under prefix (ActiveStateCallback), if not the cached ones are dropped.
     */
    public final void queryLoanLimit(String fundsLenderId, String prefix) {
        if (activeStateRepository != null) {
            activeStateRepository.cancel();
        }
        activeStateRepository = new QueryActiveStateRepository<>("finance_loan", fundsLenderId);
        activeStateRepository.sendRequest(new ActiveStateCallback(this, fundsLenderId, prefix));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (menuRepository != null) {
            menuRepository.cancel();
        }
        if (activeStateRepository != null) {
            activeStateRepository.cancel();
        }
        if (queryLoanLimitRepository != null) {
            queryLoanLimitRepository.cancel();
        }
    }
}
