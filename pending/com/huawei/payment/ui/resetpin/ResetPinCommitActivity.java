/*
 * Runs the final PIN-reset step: the user enters a temporary PIN, a new PIN and its confirmation,
 * and a 60-second countdown controls when a new code can be requested. fillData reads the
 * initiator's number and fpToken from the Intent, stores both on the ResetPinCommitPresenter and
 * asks it to send a code. The presenter reports back through the loading, toast and success
 * callbacks. Three text watchers keep the submit button enabled only while all fields are filled
 * and the second matches the first. resendTimer is shared by initView, the resend click and
 * onDestroy, which cancels and clears it.
 */
package com.huawei.payment.ui.resetpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.c_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityResetPinCommitBinding;

import java.util.Locale;

import presenter.MvpPresenter;

import resetpin.ResetPinCommitPresenter;
import resetpin.ResetPinCommitView;

import logging.AppLogger;
import toast.ToastUtils;

import watcher.SimpleTextWatcher;

public class ResetPinCommitActivity extends BaseMvpActivity implements ResetPinCommitView {
    /**
     * The number the code is sent to. It is read from the Intent in fillData, shown in the message
     * and copied to the presenter.
     */
    public String initiatorMsisdn;
    public ActivityResetPinCommitBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return new ResetPinCommitPresenter(this);
    }

    @Override
    public void showLoading(String message) {
        binding.submitButton.startLoading();
    }

    @Override
    public void hideLoading(String error) {
        // The error text is only logged. Messages reach the user through showToast or
        // showErrorToast.
        AppLogger.error(error);
        binding.submitButton.stopLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(1, message);
    }

    @Override
    public void fillData() {
        // Computed first so that, with the fields still empty, submit starts disabled.
        updateConfirmButtonState();
        Intent intent = getIntent();
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // The number is inserted into the "already sent" string resource as its format argument.
        binding.messageText.setText(getString(R.string.app_an_password_is_already_sent_to_your_phone, initiatorMsisdn));
        ((ResetPinCommitPresenter) presenter).initiatorMsisdn = initiatorMsisdn;
        // Both presenter fields are set before sendOtp is called, so the send happens with them in
        // place, right when data is filled.
        String fpToken = intent.getStringExtra("fpToken");
        ((ResetPinCommitPresenter) presenter).fpToken = fpToken;
        ((ResetPinCommitPresenter) presenter).sendOtp();
    }

    /**
     * Views are looked up in order, and missingId names the view whose lookup failed. Seven label
     * and layout IDs, from tips_layout through tv_tp_label, are only checked for presence. Six
     * views go into the binding, and the root must be a ConstraintLayout for the cast.
     */
    @Override
    public ViewBinding createViewBinding() {
        // Inflates the layout and binds the required views
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_commit, null, false);
        int missingId = R.id.btn_get_code;
        TextView getCodeButton = ViewBindings.findChildViewById(view, R.id.btn_get_code);
        if (getCodeButton != null) {
            missingId = R.id.et_cnp_enter;
            EditText confirmPinEdit = ViewBindings.findChildViewById(view, R.id.et_cnp_enter);
            if (confirmPinEdit != null) {
                missingId = R.id.et_inp_enter;
                EditText newPinEdit = ViewBindings.findChildViewById(view, R.id.et_inp_enter);
                if (newPinEdit != null) {
                    missingId = R.id.et_tp_enter;
                    EditText tempPinEdit = ViewBindings.findChildViewById(view, R.id.et_tp_enter);
                    if (tempPinEdit != null) {
                        missingId = R.id.identity_verification_tip;
                        TextView verificationTip = ViewBindings.findChildViewById(view, R.id.identity_verification_tip);
                        if (verificationTip != null) {
                            missingId = R.id.lb_next;
                            LoadingButton nextButton = ViewBindings.findChildViewById(view, R.id.lb_next);
                            if (nextButton != null) {
                                missingId = R.id.tips_layout;
                                if (ViewBindings.findChildViewById(view, R.id.tips_layout) != null) {
                                    missingId = R.id.tv_cnp_flag;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_cnp_flag) != null) {
                                        missingId = R.id.tv_cnp_label;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_cnp_label) != null) {
                                            missingId = R.id.tv_inp_flag;
                                            if (ViewBindings.findChildViewById(view, R.id.tv_inp_flag) != null) {
                                                missingId = R.id.tv_inp_label;
                                                if (ViewBindings.findChildViewById(view, R.id.tv_inp_label) != null) {
                                                    missingId = R.id.tv_tp_flag;
                                                    if (ViewBindings.findChildViewById(view, R.id.tv_tp_flag) != null) {
                                                        missingId = R.id.tv_tp_label;
                                                        if (ViewBindings.findChildViewById(view, R.id.tv_tp_label) != null) {
                                                            return binding = new ActivityResetPinCommitBinding((ConstraintLayout) view,
                                                                    getCodeButton, confirmPinEdit, newPinEdit, tempPinEdit,
                                                                    verificationTip, nextButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * All three fields are trimmed, so spaces alone count as empty. The button is enabled only
     * when all three are non-empty and secondEdit equals firstEdit; thirdEdit only needs some
     * text. For example, first "1234", second "1234", third "0000" enables it, while second "1235"
     * disables it.
     */
    public void updateConfirmButtonState() {
        LoadingButton submitButton = binding.submitButton;
        String third = binding.thirdEdit.getText().toString().trim();
        String second = binding.secondEdit.getText().toString().trim();
        String first = binding.firstEdit.getText().toString().trim();
        if (TextUtils.isEmpty(third) || TextUtils.isEmpty(second) || TextUtils.isEmpty(first)) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(second.equals(first));
        }
    }

    @Override
    public void initView() {
        super.initView();
        setPageTitleRes(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(new c_2(this, 13));
        // The resend label sends a new code. setOnClickListener makes it clickable, so the timer
        // started last in initView and on each resend is what disables it during the countdown.
        binding.titleText.setOnClickListener((v) -> {
            ((ResetPinCommitPresenter) presenter).sendOtp();
            resendTimer.start();
        });
        // Each of the three watchers reruns the check on every change, so the button follows the
        // input as it is typed.
        binding.thirdEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonState();
            }
        });

        binding.secondEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonState();
            }
        });

        binding.firstEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonState();
            }
        });

        resendTimer.start();
    }

    /**
     * Counts down 60,000 ms with a tick every 1,000 ms. Each tick shows the remaining seconds and
     * keeps the label dimmed and unclickable. onFinish restores the get-code text, full opacity
     * and clickability, and only then can the resend click start a new countdown.
     */
    public CountDownTimer resendTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42,500 ms shows "42 s". Locale.ENGLISH keeps
            // the digit format the same on every device locale.
            binding.titleText.setText(String.format(Locale.ENGLISH, "%d s", millisUntilFinished / 1000));
            binding.titleText.setClickable(false);
            binding.titleText.setAlpha(0.4f);
        }

        @Override
        public void onFinish() {
            binding.titleText.setText(getString(R.string.app_get_code));
            binding.titleText.setClickable(true);
            binding.titleText.setAlpha(1f);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug("onCreate");
    }

    @Override
    public void onDestroy() {
        AppLogger.debug("onDestroy");
        super.onDestroy();
        // Cancelling stops pending ticks from writing to binding after destroy. Clearing the field
        // makes the null check skip it on any later pass.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void showErrorToast(String message) {
        ToastUtils.show(1, message);
    }

    /**
     * This only shows a toast and leaves the screen open, unlike onChangePinSuccess.
     */
    @Override
    public void onResetPinSuccess() {
        ToastUtils.show(1, "onResetPinSuccess");
    }

    @Override
    public void onChangePinSuccess() {
        ToastUtils.show(1, "onChangePinSuccess");
        // RESULT_OK is delivered to whichever activity started this one for a result, before
        // finish closes this screen.
        setResult(RESULT_OK);
        finish();
    }
}
