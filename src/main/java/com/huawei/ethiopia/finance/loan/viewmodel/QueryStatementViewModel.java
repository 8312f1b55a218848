/*
 * queryStatement posts loading, cancels any earlier statement query and sends one for the loan id
 * and, when a contract is given, its contract id. The callback then posts the statement or the
 * error with no data. onCleared cancels the query still pending when the view model goes away.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryStatementRepository;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * The statement a loan is repaid against: loading, then the statement or the error, on
 * statementLiveData.
 */
public class QueryStatementViewModel extends ViewModel {
    public final MutableLiveData<Resource<LoanStatementResp>> statementLiveData = new MutableLiveData<>();
    public QueryStatementRepository repository;

    public final void queryStatement(String loanId, LoanContractsInfo contractsInfo) {
        statementLiveData.setValue(Resource.loading(null));
        if (repository != null) {
            repository.cancel();
        }
        // A null contractsInfo is allowed and sends the contract id as null, so
        // queryStatement("L1", null) builds the repository with ("L1", null).
        repository = new QueryStatementRepository(loanId,
                contractsInfo == null ? null : contractsInfo.getContractId());
        repository.sendRequest(new RequestCallback<LoanStatementResp>() {
            @Override
            public void onSuccess(LoanStatementResp response) {
                statementLiveData.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException error) {
                // The error resource carries no data, so observers see no statement alongside the
                // failure.
                statementLiveData.setValue(Resource.error(error, null));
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
