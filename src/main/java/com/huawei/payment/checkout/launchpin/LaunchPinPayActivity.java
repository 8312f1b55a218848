package com.huawei.payment.checkout.launchpin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.checkout.LaunchPinPayEnum;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;

import java.util.Map;

import app.observer2.ScreenResultObserver;

/**
 * PIN screen that pays (route /checkoutModule/launchPinPay): the "launchPinPayEnum" extra names
 * the transfer path and "params" holds the request; the PIN entered sends it, and the result goes
 * to the caller's callback.
 */
@Route(path = "/checkoutModule/launchPinPay")
public class LaunchPinPayActivity extends BaseRequestPinActivity {
    public static final int DEFAULT_VALUE = 0;

    public LaunchPinPayViewModel viewModel;

    public LaunchPinPayEnum launchPinPayEnum;

    public Map<String, ?> params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPinPayEnum = (LaunchPinPayEnum) getIntent().getSerializableExtra("launchPinPayEnum");
        params = (Map<String, ?>) getIntent().getSerializableExtra("params");
        viewModel = new ViewModelProvider(this).get(LaunchPinPayViewModel.class);
        viewModel.payResult.observe(this, new ScreenResultObserver(this, 4));
    }

    @Override
    public void onPinEntered(String pin) {
        viewModel.pay(launchPinPayEnum.getTransferPath(), params, pin);
    }
}
