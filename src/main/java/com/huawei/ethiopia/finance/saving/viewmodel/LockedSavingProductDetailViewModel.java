/*
 * Loads a locked time-saving product's detail into productDetail, with two paths chosen by
 * firstLoad. The first call posts loading and uses an inline callback that sets success or error
 * on productDetail. Every later call passes the request a LockedTimeSavingProductCallback built
 * around this view model instead. On both paths any previous request is cancelled before the new
 * one replaces it, and onCleared cancels the detail and banner requests.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerBean;
import com.huawei.baselibs2.repository.BannerRepository;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingProductDetailRepository;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import saving.callbacks.LockedTimeSavingProductCallback;

import java.util.List;

/**
 * LockedSavingProductDetailViewModel.
 */
public class LockedSavingProductDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productList = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerList = new MutableLiveData<>();
    public final MutableLiveData<Resource<TimeSavingProductInfo>> productDetail = new MutableLiveData<>();
    public LockedSavingProductDetailRepository productDetailRepository;
    public BannerRepository bannerRepository;
    /**
     * Starts true and is cleared by the first loadProductDetail call and never reset. Only the
     * first call on each view model instance takes the inline branch.
     */
    public boolean firstLoad = true;

    /**
     * loadProductDetail.
     *
     * @param uniqueId uniqueId
     */
    public final void loadProductDetail(String uniqueId) {
        if (!firstLoad) {
            // Later loads post no loading state here, so how productDetail changes is left to this
            // callback.
            LockedTimeSavingProductCallback requestCallback = new LockedTimeSavingProductCallback(this);
            if (null != productDetailRepository) {
                // Cancelling before reassigning keeps only one detail request referenced. A
                // repeated call with a new uniqueId drops the earlier one.
                productDetailRepository.cancel();
            }
            productDetailRepository = new LockedSavingProductDetailRepository(uniqueId);
            productDetailRepository.sendRequest(requestCallback);
        } else {
            firstLoad = false;
            // Loading is posted before the request is sent, so observers see loading and then
            // success or error. setValue must run on the main thread.
            productDetail.setValue(Resource.loading(null));
            RequestCallback requestCallback = new RequestCallback<TimeSavingProductInfo>() {
                @Override
                public void onSuccess(TimeSavingProductInfo timeSavingProductInfo) {
                    productDetail.setValue(Resource.success(timeSavingProductInfo));
                }

                // onComplete and onData are left empty, so only onSuccess and onError update
                // productDetail.
                @Override
                public void onComplete() {

                }

                @Override
                public void onData(TimeSavingProductInfo timeSavingProductInfo) {

                }

                @Override
                public void onError(BaseException exception) {
                    productDetail.setValue(Resource.error(exception, null));
                }
            };
            if (null != productDetailRepository) {
                productDetailRepository.cancel();
            }
            productDetailRepository = new LockedSavingProductDetailRepository(uniqueId);
            productDetailRepository.sendRequest(requestCallback);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (productDetailRepository != null) {
            productDetailRepository.cancel();
        }
        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
    }
}
