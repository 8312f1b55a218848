/*
 * Handles the end of PIN entry for login. The entered bytes become a string, and the short code
 * and user ID come from the launching intent's extras. A request is then sent whose callback
 * reports to the view model's result, which the activity observes from onCreate.
 */
package com.huawei.ethiopia.login.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.observer.ScreenObserver;
import app.login.callback.PinLoginCallback;
import app.mvvm.ui.Resource;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.basepin.activity.AbstractPinActivity;
import com.huawei.ethiopia.login.repository.PinLoginRepository;
import com.huawei.ethiopia.login.viewmodel.PinLoginViewModel;

import java.nio.charset.StandardCharsets;

@Route(path = "/loginModule/pinLogin")
public class PinLoginActivity extends AbstractPinActivity<PinLoginViewModel> {
    public static final int INITIAL_VALUE = 0;
    @Override
    public final void onInputFinish(byte[] userPin) {
        PinLoginViewModel pinLoginViewModel = viewModel;
        // Bytes are decoded as UTF-8; extras that are missing come back as null.
        String pin = new String(userPin, StandardCharsets.UTF_8);
        String shortCode = getIntent().getStringExtra("short_code");
        String userId = getIntent().getStringExtra("user_id");
        // Loading is posted before the request so the observer sees it before any outcome.
        pinLoginViewModel.pinLoginResult.setValue(Resource.loading(null));
        new PinLoginRepository(pin, shortCode, userId).sendRequest(new PinLoginCallback(pinLoginViewModel));
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.pinLoginResult.observe(this, new ScreenObserver(this, 7));
    }
}
