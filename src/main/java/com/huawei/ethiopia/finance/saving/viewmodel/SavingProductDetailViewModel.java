/*
 * Loads a saving product's detail into productDetail, and the path taken depends on whether this
 * is the first load. The first call posts loading and sends the request with an inline callback
 * that writes success or error to productDetail. Each later call instead passes a
 * SavingProductInfoCallback that holds this view model. Any earlier detail request is cancelled
 * before its field is replaced. onCleared also cancels the banner repository if one was set.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerBean;
import com.huawei.baselibs2.repository.BannerRepository;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.repository.SavingProductDetailRepository;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import saving.callbacks.SavingProductInfoCallback;

import java.util.List;

/**
 * SavingProductDetailViewModel.
 */
public class SavingProductDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerList = new MutableLiveData<>();
    public final MutableLiveData<Resource<SavingProductInfo>> productDetail = new MutableLiveData<>();
    public SavingProductDetailRepository productDetailRepository;
    public BannerRepository bannerRepository;
    /**
     * True only until the first loadProductDetail call, which clears it for good. Only the first
     * call posts a loading state from this class.
     */
    public boolean firstLoad = true;

    /**
     * loadProductDetail.
     *
     * @param uniqueId uniqueId
     */
    public final void loadProductDetail(String uniqueId) {
        if (!firstLoad) {
            // Nothing is posted to productDetail before this request, so any state change on
            // reloads comes from this callback.
            SavingProductInfoCallback requestCallback = new SavingProductInfoCallback(this);
            if (null != productDetailRepository) {
                // Cancelling the old request before assigning the new one means a quick second
                // call with another uniqueId replaces the first.
                productDetailRepository.cancel();
            }
            productDetailRepository = new SavingProductDetailRepository(uniqueId);
            productDetailRepository.sendRequest(requestCallback);
        } else {
            firstLoad = false;
            // Observers see loading first, then success with the possibly null product, or error
            // with no data.
            productDetail.setValue(Resource.loading(null));
            RequestCallback requestCallback = new RequestCallback<SavingProductInfo>() {
                @Override
                public void onSuccess(SavingProductInfo savingProductInfo) {
                    productDetail.setValue(Resource.success(savingProductInfo));
                }

                // The callback's onComplete and onData do nothing, so productDetail changes only
                // through onSuccess and onError.
                @Override
                public void onComplete() {

                }

                @Override
                public void onData(SavingProductInfo savingProductInfo) {

                }

                @Override
                public void onError(BaseException exception) {
                    productDetail.setValue(Resource.error(exception, null));
                }
            };
            if (null != productDetailRepository) {
                productDetailRepository.cancel();
            }
            productDetailRepository = new SavingProductDetailRepository(uniqueId);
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
