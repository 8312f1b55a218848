package com.huawei.digitalpayment.partner.webview.ui.requestpin.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;
import com.huawei.digitalpayment.partner.webview.ui.requestpin.viewmodel.H5RequestPinViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;

import app.mvvm.ui.Resource;
import app.ui.ResultDispatcher;
import pin.PinKeyManager;
import requestpin.callbacks.RequestPinCallback;

/**
 * PIN screen an H5 page opens (js_fun_openPin): the PIN is checked by
 * v1/ethiopia/verifyTransCredential and the token that stands for it goes back to the page.
 */
@Route(path = "/webViewModule/h5RequestPinToken")
public class H5RequestPinActivity extends BaseRequestPinActivity {
    public H5RequestPinViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(H5RequestPinViewModel.class);
        viewModel.pinResult.observe(this, new ResultDispatcher(this, 3));
    }

    @Override
    public final void onPinEntered(String pin) {
        viewModel.pinResult.setValue(Resource.loading(null));
        // The PIN goes only encrypted, with the version of the key it is encrypted under.
        BaseRepository<VerifyTransCredentialResp, VerifyTransCredentialResp> repository =
                new BaseRepository<VerifyTransCredentialResp, VerifyTransCredentialResp>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/verifyTransCredential";
                    }
                };
        repository.addParams("initiatorPin", PinKeyManager.encryptPin(pin));
        repository.addParams("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        repository.sendRequest(new RequestPinCallback(viewModel));
    }
}
