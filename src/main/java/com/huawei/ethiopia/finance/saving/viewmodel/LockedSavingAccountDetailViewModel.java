/*
 * Carries two independent loads for a locked saving account, its detail and its entry info. Each
 * load has its own LiveData and its own public repository field. onCleared cancels both
 * outstanding requests when the owner goes away.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountDetailRepository;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountEntryRepository;

import app.mvvm.ui.Resource;

/**
 * LockedSavingAccountDetailViewModel.
 */
public class LockedSavingAccountDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<TimeSavingAccountInfo>> accountDetail;
    public final MutableLiveData<Resource<SavingProductInfo>> accountEntry;
    public LockedSavingAccountDetailRepository accountDetailRepository;
    public LockedSavingAccountEntryRepository accountEntryRepository;

    /**
     * Both LiveData fields start with no value, so observers see nothing until a Resource is set.
     */
    public LockedSavingAccountDetailViewModel() {
        new MutableLiveData<>();
        accountDetail = new MutableLiveData<>();
        accountEntry = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (accountDetailRepository != null) {
            accountDetailRepository.cancel();
        }
        // The two repositories are checked separately, because either may be null while the other
        // is set.
        if (accountEntryRepository != null) {
            accountEntryRepository.cancel();
        }
    }
}
