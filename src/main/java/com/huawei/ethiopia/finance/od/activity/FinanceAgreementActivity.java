package com.huawei.ethiopia.finance.od.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBinding;
import com.huawei.ethiopia.finance.od.repository.ActiveFinanceRepository;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceActiveViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.dispatch.ClickDispatcher2;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observers.ResultObserver;
import app.route.Router;
import app.ui.listeners.AgreementCheckListener;
import cysaren.FinanceActiveCallback;

/**
 * The terms of a finance product ("id" extra: finance_overdraft, finance_loan or finance_saving),
 * shown from "protocolUrl" under "agreementTitle". Confirm is enabled while the agree box is
 * checked; confirming leads to the PIN, and the PIN activates the product.
 */
@Route(path = "/finance/financeAgreement")
public class FinanceAgreementActivity extends DataBindingActivity<FinanceActivityFinanceAgreementBinding, FinanceActiveViewModel> {
    /**
     * Request code of the PIN screen opened on confirm.
     */
    public static final int REQUEST_PIN = 100;

    /**
     * The product the terms are for.
     */
    public String productType;

    /**
     * The bank of a self registration; empty when the terms are opened from checkout.
     */
    public String bankCode;

    public String fundsLenderId;

    /**
     * Keeps the links of the terms page inside the page's own WebView.
     */
    public static class AgreementWebViewClient extends WebViewClient {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_agreement;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productType = getIntent().getStringExtra("id");
        bankCode = getIntent().getStringExtra("bankCode");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        ToolbarHelper.setToolbarTitle(this, getIntent().getStringExtra("agreementTitle"), com.huawei.payment.mvvm.R.layout.common_toolbar);

        WebViewCallBackService callBackService = Router.getProvider(WebViewCallBackService.class);
        callBackService.setAgreementCallback(new AgreementWebViewClient());
        binding.webView.setWebViewClient(callBackService.createWebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("protocolUrl"));

        // Confirm waits for the agree box.
        binding.confirmButton.setEnabled(false);
        binding.agreementCheck.setOnCheckedChangeListener(new AgreementCheckListener(this, 0));
        binding.confirmButton.setOnClickListener(new ClickDispatcher2(this, 10));
        viewModel.resultLiveData.observe(this, new ResultObserver(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PIN screen hands the PIN back as UTF-8 bytes under "pin".
        if (data == null || requestCode != REQUEST_PIN || resultCode != Activity.RESULT_OK) {
            return;
        }
        String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
        viewModel.resultLiveData.setValue(Resource.loading(null));
        viewModel.repository = new ActiveFinanceRepository(pin);
        viewModel.repository.sendRequest(new FinanceActiveCallback(viewModel));
    }
}
