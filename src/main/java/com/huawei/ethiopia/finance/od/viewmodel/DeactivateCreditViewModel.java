/*
 * Exposes a deactivation result as LiveData and cancels the attached DeactivateCreditRepository
 * once the ViewModel is cleared.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.baselibs2.http.BaseResp;

import app.mvvm.ui.Resource;

public class DeactivateCreditViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> resultLiveData = new MutableLiveData<>();
    public DeactivateCreditRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The repository is public and assigned by the caller; if it was never set, clearing skips
        // the cancel.
        if (repository != null) {
            repository.cancel();
        }
    }
}
