/*
 * Middle step of the PIN reset. It loads a security question for the msisdn and forget-pin token
 * from the intent, lets the user answer it, and on success opens ResetPinCommitActivity with the
 * token passed to onVerified. initData sends the question request itself through the presenter's
 * subscribeTo with a SecurityQuestionCallback. Results return through the SecurityQuestionView
 * callbacks, which display the question, show a failure toast, open ResetPinInvalidActivity, or
 * close the screen when the question cannot be loaded. A RESULT_OK from the commit screen is
 * passed back to the caller before finishing.
 */
package com.huawei.allmodules.ui.resetpin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher3;

import app.click2.ViewClickListener;

import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityResetPinSecretBinding;

import app.mvp.BaseView;

import network.ApiServiceClient;

import pinreset.ResetPinSecurityPresenter;
import pinreset.SecurityQuestionCallback;
import pinreset.SecurityQuestionView;

import app.subscription.SubscriptionHolder;

import logging.Logger2;
import toast.ToastUtils2;

import watcher.SimpleTextWatcher;

import java.util.HashMap;

public class ResetPinSecretActivity extends BaseMvpActivity implements SecurityQuestionView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled in initData from the intent and forwarded to the commit screen.
     */
    public String initiatorMsisdn;
    public ActivityResetPinSecretBinding binding;

    @Override
    public final void showMessage(String msg) {
        // Only ends the loading state; the message text is ignored.
        binding.submitButton.stopLoading();
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // The same number goes into this field and into the presenter's msisdn. An absent extra
        // gives null.
        initiatorMsisdn = intent.getStringExtra("initiatorMsisdn");
        ((ResetPinSecurityPresenter) presenter).msisdn = initiatorMsisdn;
        ResetPinSecurityPresenter securityPresenter = (ResetPinSecurityPresenter) presenter;
        // The token from the OTP step is stored on the presenter before the request map is built
        // from it.
        securityPresenter.forgetPinToken = intent.getStringExtra("fpToken");
        // The request body has the keys forgetPinToken and initiatorMsisdn, read back from the
        // presenter fields just set. Null values are kept, since HashMap allows them.
        HashMap<String, String> params = new HashMap<>();
        params.put("forgetPinToken", securityPresenter.forgetPinToken);
        params.put("initiatorMsisdn", securityPresenter.msisdn);
        // A fresh API call is created here and handed to the presenter's subscribeTo, together
        // with a SecurityQuestionCallback built from the presenter and its source.
        securityPresenter.subscribeTo(ApiServiceClient.create().getSecurityQuestion(params),
                new SecurityQuestionCallback(securityPresenter, (BaseView) securityPresenter.source));
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflated without a parent. The root is cast to ConstraintLayout below.
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin_secret, null, false);
        // Every required view has to be present in the inflated layout
        int id = R.id.et_question;
        // id keeps the last ID tried, so the exception names the first missing view.
        EditText questionEdit = ViewBindings.findChildViewById(root, id);
        if (questionEdit != null) {
            id = R.id.identity_verification_tip;
            // The tip, call icon, tips layout and forgot-message views are only checked to exist
            // and are not stored.
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.iv_call_icon;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.lb_next;
                    LoadingButton nextButton = ViewBindings.findChildViewById(root, id);
                    if (nextButton != null) {
                        id = R.id.tips_layout;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.tv_call_help;
                            TextView callHelpText = ViewBindings.findChildViewById(root, id);
                            if (callHelpText != null) {
                                id = R.id.tv_forgot_msg;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.tv_question_desc;
                                    TextView questionDescText = ViewBindings.findChildViewById(root, id);
                                    if (questionDescText != null) {
                                        binding = new ActivityResetPinSecretBinding((ConstraintLayout) root,
                                                questionEdit, nextButton, callHelpText, questionDescText);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showWarning(String message) {
        // Starts the submit button's loading state; showMessage stops it.
        binding.submitButton.startLoading();
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new ResetPinSecurityPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(new ClickDispatcher3(this, 4));
        binding.firstText.setOnClickListener(new ViewClickListener(this, 3));
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
        // Disables submit at the start, since the answer field is empty.
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Whitespace-only answers count as empty.
        if (TextUtils.isEmpty(binding.editText.getText()
                .toString()
                .trim())) {
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public final void onVerified(String forgetPin) {
        // Passes the token received by onVerified, not the one from the intent, as fpToken to the
        // commit screen.
        Intent intent = new Intent(this, ResetPinCommitActivity.class);
        intent.putExtra("initiatorMsisdn", initiatorMsisdn);
        intent.putExtra("fpToken", forgetPin);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void showQuestion(String msg) {
        binding.secondText.setText(msg);
    }

    @Override
    public final void showVerificationError() {
        // Shows only a short toast; the answer stays in the field for another try.
        ToastUtils2.showToastRes(R.string.app_verify_securityquestion_fail, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showTooManyAttempts() {
        // Opens the suspended screen; this screen itself is not finished here.
        openActivity(ResetPinInvalidActivity.class, false);
    }

    @Override
    public final void showQuestionError(String error) {
        ToastUtils2.showToast(Toast.LENGTH_LONG, error);
        // Without a question there is nothing to answer, so the screen closes after the error
        // toast.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes from ResetPinCommitActivity after onSmsSent. Forwarding it lets
        // ResetPinOtpActivity close too. The request code is not checked.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // This screen has no timer, so destruction only logs.
        Logger2.log("onDestroy");
        super.onDestroy();
    }
}
