/*
 * Exposes the outcome of a saving deposit or withdrawal as a Resource in transactionResult. When
 * the view model is cleared, it cancels the DepositWithDrawRepository if one was assigned.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.repository.DepositWithDrawRepository;

import app.mvvm.ui.Resource;

/**
 * Deposit withdraw view model.
 */
public class DepositWithDrawViewModel extends ViewModel {
    public final MutableLiveData<Resource<SavingTransactionResult>> transactionResult = new MutableLiveData<>();
    public DepositWithDrawRepository depositWithDrawRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Null until a caller assigns a repository, so the cancel is guarded.
        if (depositWithDrawRepository != null) {
            depositWithDrawRepository.cancel();
        }
    }
}
