/*
 * Holds the UI state for activating a saving product. One LiveData holds the list of activatable
 * products and one holds the subscribe result, each wrapped in Resource. The two repository fields
 * are public and assigned from outside. This view model only cancels whatever they hold when it is
 * cleared.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.repository.ActiveSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

import app.mvvm.ui.Resource;

/**
 * Active saving view model.
 */
public class ActiveSavingViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<SavingActivatableProduct>>> activatableProducts
            = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> activeResult = new MutableLiveData<>();
    public QuerySavingActivatableProductRepository querySavingActivatableProductRepository;
    public ActiveSavingProductRepository activeSavingProductRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Each repository field stays null until a request has been assigned to it, so each cancel
        // is guarded.
        if (querySavingActivatableProductRepository != null) {
            querySavingActivatableProductRepository.cancel();
        }
        if (activeSavingProductRepository != null) {
            activeSavingProductRepository.cancel();
        }
    }
}
