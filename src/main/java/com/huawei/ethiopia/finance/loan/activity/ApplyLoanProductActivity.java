/*
 * Collects a loan amount for one product and sends the application once a PIN has been entered.
 * onCreate reads the product, bank code and funds lender from the launching Intent and turns the
 * product's limit texts into numbers. It also wires the custom numeric keyboard, the amount filter
 * and watcher, the validation list, the confirm button and two LiveData observers. The PIN comes
 * back in onActivityResult under request code 100. That step marks the apply-result LiveData as
 * loading, builds a repository from the product, account, PIN and funds lender, and sends the
 * request with a callback that holds the view model.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.listeners.MultiEventListener;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.loan.repository.ApplyLoanProductRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.analytics.AnalyticsTracker;
import app.finance.callback.ApplyLoanProductCallback;
import app.dispatch2.DispatchClickListener;
import inputfilter.DecimalDigitsInputFilter;
import keyboard.KeyBroadLayout;
import listener.AmountConfirmListener;
import app.loan.LoanUtils;
import app.observer3.StateObserver;
import app.observers.DebugEngineLoader;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import v8.AmountTextWatcher;

import java.nio.charset.StandardCharsets;

@Route(path = "/finance/applyLoanProduct")
public class ApplyLoanProductActivity extends DataBindingActivity<FinanceActivityApplyLoanProductBinding, ApplyLoanProductViewModel> {
    public ProductInfo productInfo;

    public String loanProductName;

    public String bankCode;

    // 资金方id
    public String fundsLenderId;

    public String minLimitText;

    /**
     * Comma-stripped limit text from the product detail; stays null when there is no detail or no
     * limit.
     */
    public String availableLimit = null;

    /**
     * Parsed forms of the two limit texts; each is 0 when its text is null or not a number.
     */
    public double availableLimitValue;

    public double minLimitValue;

    public CustomKeyBroadPop keyboardPop;

    public String accountId;

    public String currencySuffix;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_apply_loan_product;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // The result Intent must carry the PIN as a byte array under "pin", which is
                    // decoded here as UTF-8.
                    String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
                    AnalyticsTracker.track(String.format("%s_loan_AMT_PIN_v1", LoanUtils.mapBankName(bankCode)));
                    String productId = productInfo.getProductId();
                    String accountId = this.accountId;
                    String fundsLenderId = this.fundsLenderId;
                    // Setting loading before the repository is built means observers see a loading
                    // Resource before the request is sent.
                    viewModel.applyLoanProductResultLiveData.setValue(Resource.loading(null));
                    viewModel.repository = new ApplyLoanProductRepository(productId, accountId, pin, fundsLenderId);
                    viewModel.repository.sendRequest(new ApplyLoanProductCallback(viewModel));
                }
                break;
            default:
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark));
        productInfo = (ProductInfo) getIntent().getSerializableExtra("productInfo");
        // Without a product nothing below runs, so keyboardPop stays null; onDestroy checks for
        // that before dismissing it.
        if (productInfo == null) {
            return;
        }
        bankCode = getIntent().getStringExtra("bankCode");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        // TextUtils.equals is null-safe, so a missing bankCode picks the generic apply_credit
        // title.
        if (TextUtils.equals(bankCode, "CBE")) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.apply_deldiy), com.huawei.payment.mvvm.R.layout.common_toolbar);
        } else if (TextUtils.equals(bankCode, "Dashen")) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.apply_agazh), com.huawei.payment.mvvm.R.layout.common_toolbar);
        } else {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.apply_credit), com.huawei.payment.mvvm.R.layout.common_toolbar);
        }
        // The suffix wraps LoanUtils.getServicePhone() in parentheses and is appended to the limit
        // text and shown in tvCurrency.
        currencySuffix = "(" + LoanUtils.getServicePhone() + ")";
        ProductDetailInfo productDetailInfo = productInfo.getProductDetailInfo();
        if (productDetailInfo != null) {
            availableLimit = productDetailInfo.getAvailableLimit();
        }
        // Commas are removed so that the text parses; for example "1,500.00" becomes "1500.00" and
        // then 1500.0.
        if (availableLimit != null) {
            availableLimit = availableLimit.replaceAll(",", "");
        }
        minLimitText = productInfo.getMinLimit();
        if (minLimitText != null) {
            minLimitText = minLimitText.replaceAll(",", "");
        }
        double minLimit = 0.0;
        double parsedAvailableLimit = 0.0;
        // Double.parseDouble throws NullPointerException for null and NumberFormatException for
        // bad text, and both are caught here.
        try {
            parsedAvailableLimit = Double.parseDouble(availableLimit);
        } catch (Exception e) {
            // keeps 0 when the text is missing or not a number
        }
        availableLimitValue = parsedAvailableLimit;
        try {
            minLimit = Double.parseDouble(minLimitText);
        } catch (Exception e) {
            // keeps 0 when the text is missing or not a number
        }
        minLimitValue = minLimit;
        binding.tvAvailableLimit.setVisibility(View.VISIBLE);
        binding.tvAvailableLimit.setText(getString(R.string.available_limits) + ": " + availableLimit + currencySuffix);
        binding.tvCurrency.setText(currencySuffix);
        keyboardPop = new CustomKeyBroadPop(this, new KeyBroadLayout(4, KeyBroadLayout.buildNumericKeys(getString(R.string.view))));
        keyboardPop.finishListener = new MultiEventListener(this, 5);
        keyboardPop.confirmListener = new AmountConfirmListener(this);
        keyboardPop.bindEditText(this, binding.etAmount, true);
        // 输入限制
        DecimalDigitsInputFilter inputFilter = new DecimalDigitsInputFilter();
        inputFilter.digits = 2;
        // setFilters replaces the whole filter array, so any filters from the layout are dropped
        // in favour of this one, which has digits set to 2.
        binding.etAmount.setFilters(new InputFilter[]{inputFilter});
        binding.etAmount.addTextChangedListener(new AmountTextWatcher(this));
        binding.rvValidation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvValidation.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorDividerLight), SizeUtils.dp2px(0.33F)));
        validationAdapter = new LoanValidationAdapter(this);
        binding.rvValidation.setAdapter(validationAdapter);
        binding.btnConfirm.setOnClickListener(new DispatchClickListener(this, 7));
        // 申请额度
        viewModel.applyLoanProductResultLiveData.observe(this, new StateObserver(this, 2));
        viewModel.loanTrialResultLiveData.observe(this, new DebugEngineLoader(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != keyboardPop) {
            keyboardPop.dismiss();
        }
    }

    public LoanValidationAdapter validationAdapter;
}
