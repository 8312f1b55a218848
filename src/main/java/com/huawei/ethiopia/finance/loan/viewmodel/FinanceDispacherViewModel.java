/*
 * loadData posts loading on dispatchResult, cancels any earlier query and sends a new active-state
 * query for the product type and lender. On success it keeps the answer's agreement link in
 * protocolUrl and then posts the state. On error it posts the error with no data. onCleared
 * cancels whatever query is still held.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryActiveStateRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Whether a finance service (finance_loan, finance_saving, finance_overdraft) is active for the
 * operator (dispatchResult), and the agreement to accept to activate it (protocolUrl, from the
 * same answer).
 */
public class FinanceDispacherViewModel extends ViewModel {
    public final MutableLiveData<Resource<ActiveState>> dispatchResult = new MutableLiveData<>();
    public String protocolUrl;
    public QueryActiveStateRepository<ActiveState> repository;

    public final void loadData(String productType, String fundsLenderId) {
        dispatchResult.setValue(Resource.loading(null));
        // Only the latest request is kept, and the earlier one is cancelled before its field is
        // replaced.
        if (repository != null) {
            repository.cancel();
        }
        repository = new QueryActiveStateRepository<>(productType, fundsLenderId);
        repository.sendRequest(new RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState response) {
                // protocolUrl is set before setValue because LiveData runs active observers inside
                // setValue on the main thread, and an observer reacting to success may read it.
                protocolUrl = response.getProtocolUrl();
                dispatchResult.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException error) {
                // On error protocolUrl keeps whatever the last success stored.
                dispatchResult.setValue(Resource.error(error, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}
