/*
 * Carries two independent request flows for one screen, the credit-pay contract list and a
 * deactivation, and each flow has its own LiveData and repository. Clearing the ViewModel cancels
 * whichever repositories have been assigned.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.baselibs2.http.BaseResp;

import app.mvvm.ui.Resource;

public class FinanceCreditPayViewModel extends ViewModel {
    public final MutableLiveData<Resource<CreditPayContractsListResp>> contractsLiveData =
            new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> deactivateLiveData = new MutableLiveData<>();
    public QueryCreditPayContractsRepository contractsRepository;
    public DeactivateCreditRepository deactivateRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (contractsRepository != null) {
            contractsRepository.cancel();
        }
        // This is checked apart from the contracts repository, so a screen that only loaded
        // contracts, or only deactivated, still clears without a null dereference.
        if (deactivateRepository != null) {
            deactivateRepository.cancel();
        }
    }
}
