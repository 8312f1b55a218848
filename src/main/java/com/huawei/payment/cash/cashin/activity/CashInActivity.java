/*
 * Runs the cash-in entry screen: a customer phone field capped at 10 characters decides whether
 * Next is enabled, while separate listeners handle the voucher-code button, the scan button and
 * Next. Each edit passes the current text to updateSubmitState, which asks PhoneNumberUtils
 * whether the number is invalid. Customer lookup results from the view model go to a
 * ResultObserver4.
 */
package com.huawei.payment.cash.cashin.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;

import androidx.annotation.Nullable;

import app.click.ClickDispatcher3;
import app.click.ClickDispatcher2;
import app.click.ViewClickHandler2;
import app.util4.PhoneNumberUtils;
import app.observers.ResultObserver4;
import app.mvvm.ui.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.cash.R;
import com.huawei.payment.cash.cashin.viewmodel.CashInViewModel;
import com.huawei.payment.cash.databinding.ActivityCashInBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import watcher.SimpleTextWatcher;

@Route(path = "/cashModule/cashIn")
public class CashInActivity extends DataBindingActivity<ActivityCashInBinding, CashInViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_in;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.app_cash_in), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.btnByVoucherCode.setOnClickListener(new ViewClickHandler2(this, 12));
        binding.btnScan.setOnClickListener(new ClickDispatcher2(this, 17));

        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Called with an empty string so the button starts in the state an empty field gives,
        // before the watcher below is attached.
        updateSubmitState("");

        binding.etInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                updateSubmitState(phone);
            }
        });


        binding.btnNext.setOnClickListener(new ClickDispatcher3(this, 15));

        viewModel.customerResult.observe(this, new ResultObserver4(this, 5));
    }

    /**
     * Enabled and fully opaque when PhoneNumberUtils does not report the phone as invalid;
     * otherwise disabled and dimmed to 20% opacity. The validity rule itself lives in
     * PhoneNumberUtils.
     */
    public void updateSubmitState(String phone) {
        boolean isInvalidPhone = PhoneNumberUtils.isInvalidPhone(phone);
        if (!isInvalidPhone) {
            // 判断按钮可不可以点击
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1.0f);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.2f);
        }
    }
}
