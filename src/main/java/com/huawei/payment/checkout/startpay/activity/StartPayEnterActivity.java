package com.huawei.payment.checkout.startpay.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.observer.ScreenObserver;
import app.observers.ResultObserver4;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.bean.StartPayResp;
import com.huawei.payment.checkout.startpay.StartPayViewModel;

/**
 * The entry of a mini app's pay request (route /checkoutModule/startPay, opened by the mini app's
 * StartPayActivity for a result): the request is checked out, and its checkout opens the H5 check
 * stand; the result goes back to the mini app through CheckoutCallback.
 */
@Route(path = "/checkoutModule/startPay")
public class StartPayEnterActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Autowired(name = "rawRequest")
    public String rawRequest;
    @Autowired(name = "businessType")
    public String businessType;
    @Autowired(name = "showPopDialog")
    public boolean showPopDialog;
    public boolean isAsyncTransaction;
    public boolean useMiniResultFlag;
    public StartPayViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // The mini app's StartPayActivity hands on the request its pay handler read.
        StartPayResp startPayResp = (StartPayResp) getIntent().getSerializableExtra("startPayResp");
        if (startPayResp != null) {
            rawRequest = startPayResp.getRawRequest();
            businessType = startPayResp.getBusinessType();
            showPopDialog = startPayResp.isShowPopDialog();
            isAsyncTransaction = startPayResp.isAsyncTransaction();
            useMiniResultFlag = startPayResp.isUseMiniResultFlag();
        }
        viewModel = new ViewModelProvider(this).get(StartPayViewModel.class);
        viewModel.checkoutLiveData.observe(this, new ResultObserver4(this, 6));
        viewModel.errorLiveData.observe(this, new ScreenObserver(this, 10));
        viewModel.checkout(rawRequest, businessType);
    }
}
