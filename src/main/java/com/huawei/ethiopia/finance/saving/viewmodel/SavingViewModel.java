/*
 * Holds the state for the saving screen: lists of activatable products, saving products and fund
 * products, plus the result of unsubscribing from a product. Each of these is a Resource in its
 * own LiveData. This class starts no request itself. Callers set the two public repository fields,
 * and onCleared cancels whichever ones are set.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.repository.DeactivateSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

import app.mvvm.ui.Resource;

/**
 * Saving view model.
 */
public class SavingViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<SavingActivatableProduct>>> activatableProducts
            = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> savingProducts = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> fundProducts = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> deactivateResult = new MutableLiveData<>();
    public QuerySavingAccountRepository queryAccountRepository;
    public DeactivateSavingProductRepository deactivateRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The two checks are independent, so clearing works whether none, one or both repositories
        // were assigned.
        if (queryAccountRepository != null) {
            queryAccountRepository.cancel();
        }
        if (deactivateRepository != null) {
            deactivateRepository.cancel();
        }
    }
}
