/*
 * Loads the user's saving accounts of a given type and publishes them in two ways. productList
 * carries just the product list, and productListResp carries the whole response. Each call posts
 * loading, cancels any earlier request and sends a new one, and onCleared cancels the last
 * request.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import java.util.Collections;
import java.util.List;

/**
 * Locked saving view model.
 */
public class LockedSavingViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productList = new MutableLiveData<>();
    public final MutableLiveData<Resource<FinanceProductListResp>> productListResp = new MutableLiveData<>();
    public QuerySavingAccountRepository accountRepository;

    /**
     * load saving accounts.
     *
     * @param type  type
     * @param force force
     */
    public final void loadSavingAccounts(String type, boolean force) {
        // Only productList gets the loading state, so productListResp keeps its last value while
        // the request runs.
        productList.setValue(Resource.loading(null));
        if (accountRepository != null) {
            accountRepository.cancel();
        }
        // type and force are passed straight to the repository, and the middle argument is always
        // true here.
        accountRepository = new QuerySavingAccountRepository(type, true, force);
        accountRepository.sendRequest(new RequestCallback<FinanceProductListResp>() {
            @Override
            public void onSuccess(FinanceProductListResp data) {
                // A null response is reported as success with an empty list, and productListResp
                // is left unchanged in that case.
                if (null == data) {
                    productList.setValue(Resource.success(Collections.emptyList()));
                } else {
                    // The full response is set before the list, so with main-thread setValue,
                    // observers of productListResp are notified first.
                    productListResp.setValue(Resource.success(data));
                    List<FinanceProductInfo> productInfoList = data.getProductList();
                    // A response without a product list also becomes an empty list, so productList
                    // never carries a null success value.
                    if (null == productInfoList) {
                        productList.setValue(Resource.success(Collections.emptyList()));
                    } else {
                        productList.setValue(Resource.success(productInfoList));
                    }
                }

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onData(FinanceProductListResp data) {

            }

            @Override
            public void onError(BaseException exception) {
                // Errors reach only productList, with no data, and productListResp keeps any
                // earlier success.
                productList.setValue(Resource.error(exception, null));
            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (accountRepository != null) {
            accountRepository.cancel();
        }
    }
}
