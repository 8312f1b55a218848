/*
 * Final step of the PIN reset. It has three text fields and enables submit only when all three are
 * filled and the second and first fields match. A 60-second countdown runs on the get-code label.
 * initData copies the msisdn and the forget-pin token from the launching intent into the
 * ForgetPinPresenter, and results come back through the ForgetPinView callbacks. showWarning and
 * showMessage start and stop the submit button's loading state around a request. When onSmsSent is
 * called, the screen returns RESULT_OK and finishes, and ResetPinSecretActivity and
 * ResetPinOtpActivity pass that result back up so the whole flow closes.
 */
package com.huawei.allmodules.ui.resetpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.listeners.ScreenClickListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityResetPinCommitBinding;

import app.dispatch.ClickDispatcher2;

import pinreset.ForgetPinPresenter;
import pinreset.ForgetPinView;

import app.subscription.SubscriptionHolder;

import logging.Logger2;
import toast.ToastUtils2;

import watcher.SimpleTextWatcher;

import java.util.Locale;

public class ResetPinCommitActivity extends BaseMvpActivity implements ForgetPinView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in the constructor, before binding exists. Its callbacks dereference binding, so it
     * may only be started after createBodyBinding has run, which initView does. onDestroy cancels
     * it and sets it to null.
     */
    public CountDownTimer resendTimer;
    /**
     * Assigned only in createBodyBinding and null until then.
     */
    public ActivityResetPinCommitBinding binding;

    /**
     * Read from the launching intent. It is shown in the sent-code message and handed to the
     * presenter.
     */
    public String initiatorMsisdn;

    public ResetPinCommitActivity() {
        // Counts down 60 000 ms in 1 000 ms steps, then onFinish makes the label usable again.
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // Restores the get-code text and makes the label tappable again at full opacity.
                binding.firstText.setText(getString(R.string.app_get_code));
                binding.firstText.setClickable(true);
                binding.firstText.setAlpha(1f);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59 400 ms left shows "59 s".
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                binding.firstText.setText(String.format(Locale.ENGLISH, "%d s", millisUntilFinished / 1000));
                // During the countdown the label cannot be clicked and is drawn at 40% opacity, so
                // a new code cannot be requested before the minute is up.
                binding.firstText.setClickable(false);
                binding.firstText.setAlpha(0.4f);
            }
        };
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Logger2.log("onCreate");
    }

    @Override
    public final void onDestroy() {
        Logger2.log("onDestroy");
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destruction. Because the field
        // is nulled, the check also makes a repeated call harmless.
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
            this.resendTimer = null;
        }
    }

    @Override
    public final void initData() {
        // Runs while the fields are still empty, so submit starts disabled.
        updateSubmitState();
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that null is passed unchanged to
        // the message and the presenter.
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // The number fills the placeholder of the sent-code string. The next lines give the
        // presenter the number and the fpToken extra, then call submitForgetPin at once, so the
        // request starts as the screen opens.
        binding.secondText.setText(getString(R.string.app_an_password_is_already_sent_to_your_phone, initiatorMsisdn));
        ((ForgetPinPresenter) presenter).initiatorMsisdn = initiatorMsisdn;
        ((ForgetPinPresenter) presenter).forgetPinToken = intent.getStringExtra("fpToken");
        ((ForgetPinPresenter) presenter).submitForgetPin();
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflated without a parent. The root is cast to ConstraintLayout below, so the layout's
        // top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin_commit, null, false);
        // Every required view has to be present in the inflated layout
        int id = R.id.btn_get_code;
        // id always holds the last ID looked up, so when a check fails the exception below names
        // exactly the first missing view.
        TextView getCodeText = ViewBindings.findChildViewById(root, id);
        if (getCodeText != null) {
            id = R.id.et_cnp_enter;
            EditText cnpEdit = ViewBindings.findChildViewById(root, id);
            if (cnpEdit != null) {
                id = R.id.et_inp_enter;
                EditText inpEdit = ViewBindings.findChildViewById(root, id);
                if (inpEdit != null) {
                    id = R.id.et_tp_enter;
                    EditText tpEdit = ViewBindings.findChildViewById(root, id);
                    if (tpEdit != null) {
                        id = R.id.identity_verification_tip;
                        TextView tipText = ViewBindings.findChildViewById(root, id);
                        if (tipText != null) {
                            id = R.id.lb_next;
                            LoadingButton nextButton = ViewBindings.findChildViewById(root, id);
                            if (nextButton != null) {
                                id = R.id.tips_layout;
                                // From here on, views are only checked for presence; no reference
                                // to them is kept in the binding.
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.tv_cnp_flag;
                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.tv_cnp_label;
                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                            id = R.id.tv_inp_flag;
                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.tv_inp_label;
                                                if (ViewBindings.findChildViewById(root, id) != null) {
                                                    id = R.id.tv_tp_flag;
                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                        id = R.id.tv_tp_label;
                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                            binding = new ActivityResetPinCommitBinding(
                                                                    (ConstraintLayout) root, getCodeText, cnpEdit,
                                                                    inpEdit, tpEdit, tipText, nextButton);
                                                            return binding;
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
        // Reached when any lookup above returns null. getResourceName turns the numeric ID into
        // its resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showWarning(String message) {
        // Puts the submit button into its loading state while a request runs; showMessage ends it.
        binding.submitButton.startLoading();
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new ForgetPinPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.firstText.setOnClickListener(new ScreenClickListener(this, 5));
        // Each of the three fields re-evaluates the submit state on every edit, so the button
        // always reflects the current contents.
        binding.thirdEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
        binding.secondEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
        binding.firstEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
        // binding exists by now, so the timer callbacks can safely update the label.
        this.resendTimer.start();
    }

    /**
     * Enables submit only when all three fields are non-blank after trimming and the second and
     * first fields are equal after trimming. For example, "1234 " and "1234" match, while "1234"
     * and "1243" keep the button disabled even with the third field filled. Whitespace-only input
     * counts as empty.
     */
    public final void updateSubmitState() {
        binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.thirdEdit.getText()
                .toString()
                .trim())
                && !TextUtils.isEmpty(binding.secondEdit.getText()
                .toString()
                .trim())
                && !TextUtils.isEmpty(binding.firstEdit.getText()
                .toString()
                .trim())
                && binding.secondEdit.getText()
                .toString()
                .trim()
                .equals(binding.firstEdit.getText()
                        .toString()
                        .trim()));
    }

    @Override
    public final void showMessage(String msg) {
        // Logs the message as an error and ends the loading state started by showWarning.
        Logger2.e(msg);
        binding.submitButton.stopLoading();
    }

    @Override
    public final void showRequestError(String msg) {
        ToastUtils2.showToast(Toast.LENGTH_LONG, msg);
    }

    @Override
    public final void showSmsError(String msg) {
        ToastUtils2.showToast(Toast.LENGTH_LONG, msg);
    }

    @Override
    public final void onPinRequestSucceeded() {
        // Only shows a fixed toast; the screen stays open.
        ToastUtils2.showToast(Toast.LENGTH_LONG, "onResetPinSuccess");
    }

    @Override
    public final void onSmsSent() {
        ToastUtils2.showToast(Toast.LENGTH_LONG, "onChangePinSuccess");
        // RESULT_OK tells ResetPinSecretActivity, which started this screen for a result, to
        // finish as well.
        setResult(RESULT_OK);
        finish();
    }
}
