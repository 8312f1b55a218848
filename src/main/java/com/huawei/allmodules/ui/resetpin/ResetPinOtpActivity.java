/*
 * First step of the PIN reset, reachable through the "/partner/forgotPin" route. On opening, it
 * asks the presenter to send a reset-PIN SMS for the msisdn from the intent and shows a 60-second
 * countdown on the get-code label. The user types the received code, and submit is enabled only
 * while that field is non-blank. When onVerified is called with a token, the token and number are
 * forwarded to ResetPinSecretActivity. A RESULT_OK from that chain closes this screen too.
 * showWarning and showMessage start and stop the submit button's loading state.
 */
package com.huawei.allmodules.ui.resetpin;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher2;
import app.click.ViewClickHandler2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityResetPinOptBinding;

import pinreset.ResetPinSmsView;
import pinreset.SmsResetPinPresenter;

import app.subscription.SubscriptionHolder;

import logging.Logger2;
import toast.ToastUtils2;

import watcher.SimpleTextWatcher;

import java.util.Locale;

@Route(path = "/partner/forgotPin")
public class ResetPinOtpActivity extends BaseMvpActivity implements ResetPinSmsView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in the constructor before binding exists. Its callbacks read binding, so it is
     * started only in initView, and onDestroy cancels it and sets it to null.
     */
    public CountDownTimer resendTimer;
    public ActivityResetPinOptBinding binding;
    /**
     * Taken from the intent and passed on to the presenter and to the next screen.
     */
    public String initiatorMsisdn;

    public ResetPinOtpActivity() {
        // Counts down 60 s in 1 s steps; for example, a tick with 59 400 ms left shows "59 s".
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // Once the minute has passed, the label shows the get-code text and becomes
                // tappable again.
                binding.firstText.setText(getString(R.string.app_get_code));
                binding.firstText.setClickable(true);
                binding.firstText.setAlpha(1.0f);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.firstText.setText(String.format(Locale.ENGLISH, "%d s", millisUntilFinished / 1000));
                // Blocks another tap during the countdown and dims the label to signal it.
                binding.firstText.setClickable(false);
                binding.firstText.setAlpha(0.4f);
            }
        };
    }

    @Override
    public final void onDestroy() {
        Logger2.log("onDestroy");
        super.onDestroy();
        // Stops further ticks after the views are gone. Nulling the field together with the check
        // makes a repeated call harmless.
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
            this.resendTimer = null;
        }
    }

    @Override
    public final void initData() {
        // getStringExtra gives null when the extra is absent, and that null goes unchanged into
        // the message and the presenter.
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // After the message is set, the presenter receives the number and sendResetPinSms runs at
        // once, so the SMS is requested as soon as the screen loads.
        binding.secondText.setText(getString(R.string.app_an_password_is_already_sent_to_your_phone, initiatorMsisdn));
        ((SmsResetPinPresenter) presenter).initiatorMsisdn = initiatorMsisdn;
        ((SmsResetPinPresenter) presenter).sendResetPinSms();
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new SmsResetPinPresenter(this);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflated without a parent. The top element must be a ConstraintLayout for the cast
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin_opt, null, false);
        // Every required view has to be present in the inflated layout
        int id = R.id.btn_get_code;
        // id always holds the most recent lookup, so the exception names the first missing view.
        TextView getCodeText = ViewBindings.findChildViewById(root, id);
        if (getCodeText != null) {
            id = R.id.et_opt_code;
            EditText codeEdit = ViewBindings.findChildViewById(root, id);
            if (codeEdit != null) {
                id = R.id.identity_verification_tip;
                TextView tipText = ViewBindings.findChildViewById(root, id);
                if (tipText != null) {
                    id = R.id.lb_next;
                    LoadingButton nextButton = ViewBindings.findChildViewById(root, id);
                    if (nextButton != null) {
                        id = R.id.tips_layout;
                        // tips_layout and the label are only checked to exist; they are not kept.
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.tv_opt_label;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                binding = new ActivityResetPinOptBinding((ConstraintLayout) root, getCodeText,
                                        codeEdit, tipText, nextButton);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showWarning(String message) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(new ViewClickHandler2(this, 3));
        binding.firstText.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
        // The initial call disables submit while the code field is still empty; the watcher keeps
        // it current afterwards.
        updateSubmitState();
        resendTimer.start();
    }

    public final void updateSubmitState() {
        // Whitespace-only input counts as empty: "  " disables submit, while " 1234 " enables it.
        if (TextUtils.isEmpty(binding.editText.getText()
                .toString()
                .trim())) {
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public final void showMessage(String msg) {
        Logger2.e(msg);
        binding.submitButton.stopLoading();
    }

    @Override
    public final void handleResponse(BaseResp baseResp) {
        // Only logs the response; nothing on screen changes.
        Logger2.e(baseResp.toString());
    }

    @Override
    public final void showSmsError(String msg) {
        ToastUtils2.showToast(Toast.LENGTH_LONG, msg);
    }

    @Override
    public final void showVerifyError(String msg) {
        ToastUtils2.showToast(Toast.LENGTH_LONG, msg);
        // Clearing the field fires the text watcher, which disables submit until a new code is
        // typed.
        binding.editText.setText("");
    }

    @Override
    public final void onSmsSent() {
        // Only shows a fixed toast; the countdown is not restarted here.
        ToastUtils2.showToast(Toast.LENGTH_LONG, "onSendOptSuccess");
    }

    @Override
    public final void onVerified(String forgetPin) {
        Intent intent = new Intent();
        // The token given to onVerified travels as fpToken, which ResetPinSecretActivity reads
        // back together with initiatorMsisdn.
        intent.putExtra("fpToken", forgetPin);
        intent.putExtra("initiatorMsisdn", initiatorMsisdn);
        intent.setClass(this, ResetPinSecretActivity.class);
        // Uses request code 1; onActivityResult does not check it.
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK arrives only after the later screens have finished successfully. Any other
        // result keeps this screen open so the user can try again.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
