package com.huawei.digitalpayment.partner.webview.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.baselibs2.mvvm.BaseViewModel;
import com.huawei.payment.http.response.GetH5AccessTokenResp;

import java.util.HashMap;

import app.mvvm.ui.Resource;
import webview.token.H5AccessTokenRepository;

/**
 * Holds the access token of an H5 app and fetches a new one for an app id.
 */
public class H5WebViewModel extends BaseViewModel {
    /**
     * The last token fetched; it starts empty (null), so the first load goes to the network.
     */
    public final MutableLiveData<GetH5AccessTokenResp> accessToken = new MutableLiveData<>(null);

    /**
     * Fetches an access token for the H5 app appId (the host of its URL).
     */
    public LiveData<Resource<GetH5AccessTokenResp>> loadAccessToken(String appId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        return new H5AccessTokenRepository(this, params).result;
    }
}
