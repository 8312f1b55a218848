/*
 * Adds a contact by phone number confirmed with a one-time code. Typing in either field runs one
 * shared text watcher, and the two style methods recompute the buttons from the current field
 * text. The get-code button needs a 9 or 10 character phone and no countdown running. The next
 * button needs a 6-character code and a phone that normalizes. A 60-second timer keeps the
 * get-code button disabled while it shows the seconds left, and code-send and verify results come
 * back through view model LiveData handled by the observers registered in onCreate.
 */
package com.huawei.module_transfer.ui.c2b;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import app.c2b.AddContactTextWatcher;
import app.click.ClickDispatcher2;
import app.click.ViewClickHandler2;
import logging.Logger2;
import app.mvvm.ui.ToolbarHelper;
import app.observer.ScreenObserver;
import app.observers.ResultObserver4;
import app.util4.PhoneNumberUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.databinding.ActivityAddContactBinding;
import com.huawei.module_transfer.ui.viewmodel.AddContactViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.Locale;

@Route(path = "/transferModule/addContact")
public class AddContactActivity extends DataBindingActivity<ActivityAddContactBinding, AddContactViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public OtpCountDownTimer otpTimer = new OtpCountDownTimer();

    /**
     * Runs for 60 seconds and ticks once a second. At 42000 ms left the label reads "(42s)" and
     * the button is disabled and dimmed to 0.4 alpha.
     */
    public class OtpCountDownTimer extends CountDownTimer {

        OtpCountDownTimer() {
            super(60000L, 1000L);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            binding.btnGetCode.setText(String.format(Locale.ENGLISH, "(%ds)", millisUntilFinished / 1000));
            binding.btnGetCode.setEnabled(false);
            binding.btnGetCode.setAlpha(0.4f);
        }

        @Override
        public final void onFinish() {
            // The label must be reset to send_otp before otpEnable is called. otpEnable treats any
            // other label as a countdown still running, so a later reset would leave the button
            // disabled.
            binding.btnGetCode.setText(getString(R.string.send_otp));
            binding.btnGetCode.setEnabled(otpEnable());
            binding.btnGetCode.setAlpha(otpEnable() ? 1 : 0.4f);
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_contact;
    }

    public final void changeBtnStyle() {
        binding.btnGetCode.setEnabled(otpEnable());
        binding.btnGetCode.setAlpha(otpEnable() ? 1 : 0.4f);
    }

    /**
     * Next stays disabled unless the code has at least 6 characters (the filter caps it at 6) and
     * normalizePhone with 9 accepts the trimmed phone. A PhoneNumberException is logged and leaves
     * the button disabled.
     */
    public final void changeConfirmBtnStyle() {
        String phoneData = binding.phoneNumberInput.getText().trim();
        String otpData = binding.otpInput.getText().toString().trim();
        boolean phoneStatus = false;
        if (Logger2.isEmpty(otpData) || otpData.length() < 6) {
            phoneStatus = false;
        } else {
            try {
                PhoneNumberUtils.normalizePhone(phoneData, 9);
                phoneStatus = true;
            } catch (PhoneNumberException e) {
                Logger2.e(e.getMessage());
            }
        }
        binding.nextButton.setEnabled(phoneStatus);
    }


    /**
     * The label check is how a running countdown is detected, since onTick replaces the text. The
     * phone length is counted untrimmed and the filter caps it at 10, so only 9 or 10 characters
     * pass.
     */
    public final boolean otpEnable() {
        return binding.btnGetCode.getText().equals(getString(R.string.send_otp))
                && binding.phoneNumberInput.getText().length() >= 9;
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.add_contact), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.btnGetCode.setOnClickListener(new ViewClickHandler2(this, 11));
        binding.nextButton.setOnClickListener(new ClickDispatcher2(this, 16));
        TextWatcher textWatcher = new AddContactTextWatcher(this);
        binding.otpInput.getEditText().addTextChangedListener(textWatcher);
        binding.phoneNumberInput.getEditText().addTextChangedListener(textWatcher);
        // Sets the initial button state before any typing fires the watcher.
        changeConfirmBtnStyle();
        changeBtnStyle();
        // setFilters replaces any filters already on each field.
        binding.phoneNumberInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.otpInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.phoneNumberInput.setError(null);
        viewModel.sendOtpLiveData.observe(this, new ScreenObserver(this, 9));
        viewModel.verifyOtpLiveData.observe(this, new ResultObserver4(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
        }
    }
}
