/*
 * Runs the security-question step of a PIN reset. initData reads the msisdn and forgot-PIN token
 * from the launch intent, copies them onto the presenter and asks the server for the user's
 * question. Answers are sent through the presenter, which calls back into the view methods here to
 * show the question, report failure or move on. A successful answer opens ResetPinCommitActivity,
 * and an OK result from it is passed back before this screen closes.
 */
package com.huawei.payment.ui.resetpin;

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

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityResetPinSecretBinding;

import java.util.HashMap;

import mvp.MvpPresenter;
import mvp.MvpView;

import network.ApiClient;

import resetpin.ResetPinSecretObserver;
import resetpin.ResetPinSecretPresenter;
import resetpin.ResetPinSecretView;

import logging.AppLogger;
import toast.ToastUtils;

import watcher.SimpleTextWatcher;

public class ResetPinSecretActivity extends BaseMvpActivity implements ResetPinSecretView {

    public ActivityResetPinSecretBinding binding;
    public String initiatorMsisdn;

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is looked up in layout order, and id is updated before each check,
        // so on failure id names the first view that is missing. The tip, call icon, tips layout
        // and forgot-message views must exist but are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_secret, null, false);
        int id = R.id.et_question;
        EditText secretEdit = ViewBindings.findChildViewById(view, id);
        if (secretEdit != null) {
            id = R.id.identity_verification_tip;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.iv_call_icon;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.lb_next;
                    LoadingButton submitButton = ViewBindings.findChildViewById(view, id);
                    if (submitButton != null) {
                        id = R.id.tips_layout;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_call_help;
                            TextView titleText = ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = R.id.tv_forgot_msg;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_question_desc;
                                    TextView messageText = ViewBindings.findChildViewById(view, id);
                                    if (messageText != null) {
                                        // Assigning the field as well as returning it matters
                                        // because initView and every view callback read binding
                                        // rather than the returned value.
                                        return binding = new ActivityResetPinSecretBinding((ConstraintLayout) view,
                                                secretEdit, submitButton, titleText, messageText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that id goes into the
        // exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new ResetPinSecretPresenter(this);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // The msisdn is stored on this activity too, because navigateToCommit forwards it to the
        // next screen.
        initiatorMsisdn = intent.getStringExtra("initiatorMsisdn");
        ((ResetPinSecretPresenter) mPresenter).initiatorMsisdn = initiatorMsisdn;
        ResetPinSecretPresenter presenter = (ResetPinSecretPresenter) mPresenter;
        presenter.forgetPinToken = intent.getStringExtra("fpToken");
        // 查询用户的密保问题
        HashMap<String, String> params = new HashMap<>();
        // The params map is read back from the presenter, so both presenter fields must be set
        // first. Otherwise the query would send nulls.
        params.put("forgetPinToken", presenter.forgetPinToken);
        params.put("initiatorMsisdn", presenter.initiatorMsisdn);
        presenter.subscribe(ApiClient.getInstance().querySecretQuestion(params),
                new ResetPinSecretObserver(presenter, (MvpView) presenter.view));
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.app_reset_pin);
        // The answer is trimmed before verification, so surrounding spaces never reach the
        // presenter.
        binding.submitButton.setOnClickListener(v -> ((ResetPinSecretPresenter) mPresenter).verifyUserSecretQuestion(binding.secretEdit.getText().toString().trim()));
        // The view bound as titleText (tv_call_help) does not submit the answer. Its click calls
        // repostCommit on the presenter.
        binding.titleText.setOnClickListener(v -> ((ResetPinSecretPresenter) mPresenter).repostCommit());
        binding.secretEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState();
            }
        });
        // Called once here so the button's initial state matches the empty field before the user
        // types anything.
        updateButtonState();
    }

    /**
     * The button is enabled only when the trimmed text is non-empty. For example, "  " trims to ""
     * and keeps it disabled, while " a " trims to "a" and enables it.
     */
    public final void updateButtonState() {
        String secretQuestion = binding.secretEdit.getText().toString().trim();
        if (TextUtils.isEmpty(secretQuestion)) {
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public final void showQuestionDesc(String questionText) {
        binding.messageText.setText(questionText);
    }

    @Override
    public final void navigateToInvalid() {
        launchActivity(ResetPinInvalidActivity.class, false);
    }

    @Override
    public final void onVerifyFailed() {
        ToastUtils.showResource(R.string.app_verify_securityquestion_fail, Toast.LENGTH_SHORT);
    }

    @Override
    public final void navigateToCommit(String fpToken) {
        // The new fpToken from the callback is forwarded, not the one read in initData. Request
        // code 1 is used for the result.
        Intent intent = new Intent(this, ResetPinCommitActivity.class);
        intent.putExtra("initiatorMsisdn", initiatorMsisdn);
        intent.putExtra("fpToken", fpToken);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onResetSuccess(String msg) {
        // The screen closes right after the toast, so the message is shown over whatever screen is
        // below.
        ToastUtils.showMessage(1, msg);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so an OK result from any started activity is passed to this
        // screen's caller before it finishes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        AppLogger.print("onDestroy");
        super.onDestroy();
    }

    @Override
    public final void showLoading(String msg) {
        // The msg argument is ignored. Loading shows only as the submit button's spinner, and
        // hideLoading stops it.
        binding.submitButton.startLoading();
    }

    @Override
    public final void hideLoading(String msg) {
        binding.submitButton.stopLoading();
    }
}
