/*
 * Runs the code-entry step of the forgot-PIN flow, reached through the "/partner/forgotPin" route.
 * It has the ResetPinOtpPresenter send a code to the initiator's number and lets the user type it
 * in. When the presenter calls navigateToSecret with an fpToken, it opens ResetPinSecretActivity
 * for a result. The submit button follows the code field, and a 60-second timer keeps the resend
 * label disabled between sends. A RESULT_OK from the secret step closes this screen too.
 */
package com.huawei.payment.ui.resetpin;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.l0_2;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityResetPinOptBinding;

import java.util.Locale;

import presenter.MvpPresenter;

import resetpin.ResetPinOtpPresenter;
import resetpin.ResetPinOtpView;

import logging.AppLogger;
import toast.ToastUtils;

import watcher.SimpleTextWatcher;

@Route(path = "/partner/forgotPin")
public class ResetPinOtpActivity extends BaseMvpActivity implements ResetPinOtpView {
    /**
     * Read from the Intent in fillData, copied to the presenter, and forwarded to the secret step
     * in navigateToSecret.
     */
    public String initiatorMsisdn;
    public ActivityResetPinOptBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return new ResetPinOtpPresenter(this);
    }

    @Override
    public void showLoading(String message) {
        binding.submitButton.startLoading();
    }

    @Override
    public void hideLoading(String error) {
        AppLogger.error(error);
        binding.submitButton.stopLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(1, message);
    }

    @Override
    public void fillData() {
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        binding.messageText.setText(getString(R.string.app_an_password_is_already_sent_to_your_phone, initiatorMsisdn));
        ((ResetPinOtpPresenter) presenter).initiatorMsisdn = initiatorMsisdn;
        ((ResetPinOtpPresenter) presenter).sendOtp();
    }

    /**
     * missingId names the lookup that failed. tips_layout and tv_opt_label are only checked for
     * presence, four views are bound, and the root must be a ConstraintLayout.
     */
    @Override
    public ViewBinding createViewBinding() {
        // Inflates the layout and binds the required views
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_opt, null, false);
        int missingId = R.id.btn_get_code;
        TextView getCodeButton = ViewBindings.findChildViewById(view, R.id.btn_get_code);
        if (getCodeButton != null) {
            missingId = R.id.et_opt_code;
            EditText otpCodeEdit = ViewBindings.findChildViewById(view, R.id.et_opt_code);
            if (otpCodeEdit != null) {
                missingId = R.id.identity_verification_tip;
                TextView verificationTip = ViewBindings.findChildViewById(view, R.id.identity_verification_tip);
                if (verificationTip != null) {
                    missingId = R.id.lb_next;
                    LoadingButton nextButton = ViewBindings.findChildViewById(view, R.id.lb_next);
                    if (nextButton != null) {
                        missingId = R.id.tips_layout;
                        if (ViewBindings.findChildViewById(view, R.id.tips_layout) != null) {
                            missingId = R.id.tv_opt_label;
                            if (ViewBindings.findChildViewById(view, R.id.tv_opt_label) != null) {
                                return binding = new ActivityResetPinOptBinding((ConstraintLayout) view, getCodeButton,
                                        otpCodeEdit, verificationTip, nextButton);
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
     * The text is trimmed, so spaces alone keep submit disabled. Any non-blank code enables it,
     * since length is not checked.
     */
    public void updateNextButtonState() {
        String pin = binding.pinEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pin)) {
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setPageTitleRes(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(new l0_2(this, 16));
        binding.titleText.setOnClickListener((v) -> {
            ((ResetPinOtpPresenter) presenter).sendOtp();
            resendTimer.start();
        });
        binding.pinEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButtonState();
            }
        });
        // Run once because the watcher fires only on changes, so submit starts disabled before any
        // typing.
        updateNextButtonState();
        // Starts the first countdown, so the resend label stays disabled for 60 s after the code
        // sendOtp requests in fillData.
        resendTimer.start();
    }

    public CountDownTimer resendTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds only: 59,999 ms shows "59 s". The label stays dimmed and unclickable
            // until onFinish.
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
    public void onRequestFailed(BaseResp error) {
        // Failures are only logged; no message is shown to the user here.
        AppLogger.error(error.toString());
    }

    @Override
    public void onDestroy() {
        AppLogger.debug("onDestroy");
        super.onDestroy();
        // Cancelling stops pending ticks from writing to binding after destroy.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void onOtpSent() {
        ToastUtils.show(1, "onSendOptSuccess");
    }

    @Override
    public void onOtpFailed(String msg) {
        ToastUtils.show(1, msg);
        // Clearing the field also runs the text watcher, which disables submit until a new code is
        // typed.
        binding.pinEdit.setText("");
    }

    @Override
    public void navigateToSecret(String fpToken) {
        Intent intent = new Intent();
        intent.putExtra("fpToken", fpToken);
        intent.putExtra("initiatorMsisdn", initiatorMsisdn);
        intent.setClass(this, ResetPinSecretActivity.class);
        // The secret step gets both fpToken and the initiator's number, and its result comes back
        // to onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. A RESULT_OK under any request code finishes this screen, so
        // going back does not return to code entry.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
