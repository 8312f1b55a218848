/*
 * Holds the result of a contract-detail query as observable LiveData and cancels the attached
 * QueryOdContractDetailRepository when the ViewModel is cleared.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.od.repository.QueryOdContractDetailRepository;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;

import app.mvvm.ui.Resource;

public class CreditPayContractDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<CreditContractsInfo>> contractLiveData = new MutableLiveData<>();
    public QueryOdContractDetailRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The repository is a public field set from outside, so it may still be null when clearing
        // happens.
        if (repository != null) {
            repository.cancel();
        }
    }
}
