/*
 * Shows the savings products a lender offers for activation and activates the chosen one after the
 * user enters a PIN. onCreate reads the bank code and lender id from the intent, logs an analytics
 * event, and picks the toolbar title from the bank code. It then attaches the product adapter and
 * the button handler, observes the view model's product list and activation result, and starts the
 * product query, whose callback feeds the view model. When the PIN screen returns,
 * onActivityResult sends an activation request built from the PIN and selectedProduct, and its
 * callback updates the activation result.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import app.listeners.MultiEventListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityActiveSavingBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.SavingCanActiveProductAdapter;
import com.huawei.ethiopia.finance.saving.repository.ActiveSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.analytics.AnalyticsTracker;
import app.loan.LoanUtils;
import saving.callbacks.ActiveSavingListCallback;
import saving.callbacks.ActiveSavingResultCallback;
import app.click2.ClickDispatcher;
import app.observer2.ActivityResultObserver;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.ui.observer.SwitchObserver;

import java.nio.charset.StandardCharsets;

/**
 * The ARouter Route annotation lets other screens open this activity by this path instead of by
 * class.
 */
@Route(path = "/finance/activeSaving")
public class ActiveSavingActivity extends DataBindingActivity<FinanceActivityActiveSavingBinding, ActiveSavingViewModel> {
    /**
     * Lender id from the launching intent; it is passed to the product query repository.
     */
    public String fundsLenderId;
    public static final int initialIndex = 0;
    /**
     * Bank code from the launching intent; it chooses the toolbar title, fills the analytics event
     * names and is handed to the adapter.
     */
    public String bankCode;


    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_active_saving;
    }

    /**
     * The product sent to the activation request when a PIN result arrives.
     */
    public SavingActivatableProduct selectedProduct;

    public SavingCanActiveProductAdapter adapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankCode = getIntent().getStringExtra("bankCode");
        // The mapped bank name fills the placeholder, so a mapped name "X" gives the event
        // "MS_X_agreement_v1".
        String agreementEvent = String.format("MS_%s_agreement_v1", LoanUtils.mapBankName(bankCode));
        AnalyticsTracker.track(agreementEvent);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark));
        // TextUtils.equals accepts null, so a missing bankCode compares false and gets the other
        // title.
        if (TextUtils.equals(bankCode, "CBE")) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.activate_sinq), com.huawei.payment.mvvm.R.layout.common_toolbar);
        } else {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.activate_sanduq), com.huawei.payment.mvvm.R.layout.common_toolbar);
        }
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        binding.recordsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SavingCanActiveProductAdapter();
        // The bank code is set on the adapter before the adapter is attached to the list.
        adapter.bankCode = bankCode;
        binding.recordsRecycler.setAdapter(adapter);
        adapter.listener = new MultiEventListener(this, 6);
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 7));
        // Both observers are registered before the loading value is set and the request is sent,
        // so they receive every later state.
        viewModel.activatableProducts.observe(this, new ActivityResultObserver(this, 5));
        viewModel.activeResult.observe(this, new SwitchObserver(this, 4));
        // The list is marked loading before the query goes out, so the screen shows progress until
        // the callback posts a result.
        viewModel.activatableProducts.setValue(Resource.loading(null));
        // A new repository is built on each onCreate with the lender id; the false flag is passed
        // as given.
        viewModel.querySavingActivatableProductRepository = new QuerySavingActivatableProductRepository(false, fundsLenderId);
        viewModel.querySavingActivatableProductRepository.sendRequest(new ActiveSavingListCallback(viewModel));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data, no extras are read and nothing else happens.
        if (data == null) return;
        // Result of the PIN entry screen
        if (100 == requestCode && Activity.RESULT_OK == resultCode) {
            // The PIN arrives as a byte-array extra and is decoded as UTF-8 for the request.
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            String activePinEvent = String.format("MS_%s_active_pin_v1", LoanUtils.mapBankName(bankCode));
            AnalyticsTracker.track(activePinEvent);
            // Activation is marked loading before the request, so the observer shows progress
            // until the callback answers.
            viewModel.activeResult.setValue(Resource.loading(null));
            // A new repository is built per PIN result, capturing the PIN and whatever product is
            // selected at that moment.
            viewModel.activeSavingProductRepository = new ActiveSavingProductRepository(pin, selectedProduct);
            viewModel.activeSavingProductRepository.sendRequest(new ActiveSavingResultCallback(viewModel));
        }
    }
}
