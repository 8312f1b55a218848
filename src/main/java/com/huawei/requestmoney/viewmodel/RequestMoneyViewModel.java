package com.huawei.requestmoney.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;

import java.util.List;

import app.mvvm.ui.Resource;

/**
 * State of the request-money screens: one LiveData per request. Holds state only: the screens and
 * their callbacks send the requests and post the results here.
 */
public class RequestMoneyViewModel extends ViewModel {
    public final MutableLiveData<Resource<CreateRequestMoneyResp>> createRequestLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> addBlackOrFavorResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> deleteLiveData = new MutableLiveData<>();
    /** The answer to an edit of a request-money order. */
    public final MutableLiveData<Resource<BaseResp>> editLiveData = new MutableLiveData<>();
    /** The blocked or favourite payers of the list shown. */
    public final MutableLiveData<Resource<List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean>>> queryLiveData =
        new MutableLiveData<>();
}
