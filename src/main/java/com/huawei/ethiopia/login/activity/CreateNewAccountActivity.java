/*
 * Drives the first step of account creation. The user enters a phone number, requests a one-time
 * code, types it and submits both to the view model. A 60-second countdown locks the get-code
 * button by replacing its label. The button's enabled state comes from that label and the phone
 * number's length. One text watcher instance is added to both fields, and both buttons are set
 * from the fields' contents when the page is created.
 */
package com.huawei.ethiopia.login.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBinding;
import com.huawei.ethiopia.login.viewmodel.CreateNewAccountViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.observer3.StateObserver;
import app.util4.PhoneNumberUtils;
import app.observers.DebugEngineLoader;
import app.mvvm.ui.ToolbarHelper;
import logging.Logger2;
import login.ui.CreateNewAccountTextWatcher;

import java.util.Locale;
import java.util.Objects;

@Route(path = "/loginModule/createNewAccountOTP")
public class CreateNewAccountActivity extends DataBindingActivity<ActivityCreateNewAccountBinding, CreateNewAccountViewModel> {

    /**
     * Ticks once a second for 60 seconds. Each tick shows the whole seconds left, truncated, so
     * 59400 ms shows (59s), and keeps the button disabled and faded. On finish the label returns
     * to the get-code text, which is what isGetCodeEnabled looks for.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetCode.setText(String.format(Locale.ENGLISH, "(%ds)", millisUntilFinished / 1000));
            binding.btnGetCode.setEnabled(false);
            binding.btnGetCode.setAlpha(0.4F);
        }

        @Override
        public void onFinish() {
            binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
            binding.btnGetCode.setEnabled(isGetCodeEnabled());
            binding.btnGetCode.setAlpha(isGetCodeEnabled() ? 1.0F : 0.4F);
        }
    };

    public final void updateGetCodeButton() {
        binding.btnGetCode.setEnabled(isGetCodeEnabled());
        binding.btnGetCode.setAlpha(isGetCodeEnabled() ? 1.0F : 0.4F);
    }

    /**
     * True only when the label is the plain get-code text, which it is not during a countdown, and
     * the phone field has at least nine characters. So a valid number cannot request a new code
     * until the timer ends.
     */
    public final boolean isGetCodeEnabled() {
        return binding.btnGetCode.getText().equals(getString(R.string.designstandard_get_code))
                && binding.cvPhoneNumber.getText().length() >= 9;
    }

    public final void updateNextButton() {

        String phone = binding.cvPhoneNumber.getText().trim();
        String code = binding.cvOtp.getText().toString().trim();

        boolean inputValid = false;

        // The code must have at least six characters after trimming; with the six-character filter
        // below, that means exactly six. The phone must then pass normalizePhone with 9. A
        // PhoneNumberException is logged and leaves the button disabled.
        if (!Logger2.isEmpty(code) && code.length() >= 6) {
            try {
                PhoneNumberUtils.normalizePhone(phone, 9);
                inputValid = true;
            } catch (PhoneNumberException e) {
                Logger2.error(e.getMessage());
            }
        }

        binding.lbNext.setEnabled(inputValid);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPageBackgroundDark)));
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark));
        ToolbarHelper.setToolbarTitle(this, getString(R.string.baselib_create_new_account),
                com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.btnGetCode.setOnClickListener(view -> viewModel.request(binding.cvPhoneNumber.getText()));
        // requireNonNull throws if either field returns null text. The untrimmed values are sent
        // to createOperator.
        binding.lbNext.setOnClickListener(view -> viewModel.createOperator(Objects.requireNonNull(binding.cvPhoneNumber.getText()).toString(), Objects.requireNonNull(binding.cvOtp.getText()).toString()));

        TextWatcher watcher = new CreateNewAccountTextWatcher(this);
        binding.cvOtp.getEditText().addTextChangedListener(watcher);
        binding.cvPhoneNumber.getEditText().addTextChangedListener(watcher);
        // Sets both buttons from the initial field contents before any typing.
        updateNextButton();
        updateGetCodeButton();

        // setFilters replaces the field's filter array. Phone entry is capped at 10 characters and
        // the code at 6.
        binding.cvPhoneNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        binding.cvOtp.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // The code's reply (createAccountResult) gets the "code sent" toast; the checked code's
        // reply (otpResult, with the token) goes on to the registration form.
        viewModel.createAccountResult.observe(this, new StateObserver(this, 6));

        viewModel.otpResult.observe(this, new DebugEngineLoader(this, 5));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the binding after the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_new_account;
    }

}
