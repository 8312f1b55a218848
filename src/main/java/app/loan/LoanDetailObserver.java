/*
 * Observes a loan statement query for the contract detail screen, and each update drives the
 * activity's loading dialog. An error shows a toast. A success puts the statement, contract info,
 * bank code and contract id into a Bundle and routes to "/finance/contractDetail" with request
 * code 1113. Both outcomes detach every observer of the LiveData for this activity, so one query
 * leads to at most one toast or one navigation.
 */
package app.loan;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;

import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

public final class LoanDetailObserver implements Observer {

    public final FragmentActivity activity;
    public final LiveData liveData;
    public final String bankCode;
    public final String repaymentAmount;
    public final LoanContractsInfo contractsInfo;
    public final String contractId;
    public final int requestCode = 1113;

    public LoanDetailObserver(LoanContractDetailActivity loanContractDetailActivity,
                              MutableLiveData liveData, String repaymentAmount,
                              LoanContractsInfo contractsInfo, String bankCode, String contractId) {
        this.activity = loanContractDetailActivity;
        this.liveData = liveData;
        this.repaymentAmount = repaymentAmount;
        this.contractsInfo = contractsInfo;
        this.bankCode = bankCode;
        this.contractId = contractId;
    }

    @Override
    public void onChanged(Object o) {
        Resource<LoanStatementResp> resource = (Resource<LoanStatementResp>) o;
        ResourceDialogs.handleActivityLoading(activity, resource, true, null);
        // A state that is neither error nor success only updates the loading dialog and keeps the
        // observer attached.
        if (resource.isError()) {
            liveData.removeObservers(activity);
            ResourceDialogs.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            LoanStatementResp statement = resource.data;
            liveData.removeObservers(activity);
            // The amount given to the constructor overwrites the response's own repayment amount
            // before the statement is forwarded.
            statement.setRepaymentAmount(repaymentAmount);
            // The capacity of 2 is only a size hint; the Bundle grows to hold all four entries.
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("loanStatementResp", statement);
            bundle.putSerializable("loanContractsInfo", contractsInfo);
            bundle.putString("bankCode", bankCode);
            bundle.putString("contractId", contractId);
            Router.routeWithExecute(activity, "/finance/contractDetail",
                    bundle, null, 0, requestCode);
        }
    }
}
