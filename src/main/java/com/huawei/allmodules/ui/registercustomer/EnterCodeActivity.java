/*
 * Collects the one-time code sent to the number passed in the intent extra "phoneNumber", then
 * moves on to face capture once the code is verified. When the code field reports a finished
 * entry, the presenter posts the code and number to verifyRealNameOtp. A non-null reply reaches
 * onVerifyCodeResult, which either starts LiveCaptureActivity at once or first asks for camera
 * permission through CameraPermissionCallback. A 60-second countdown keeps the resend hint
 * disabled. It starts when the screen opens and again on each non-null onBaseResult.
 */
package com.huawei.allmodules.ui.registercustomer;

import app.dialog.CameraPermissionCallback;

import network.ApiServiceClient;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.viewbinding.ViewBinding;

import app.registration.VerifyCodePresenter;
import app.registration.VerifyCodeView;
import app.registration.VerifyCodeCallback;

import app.mvp.BaseView;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.allmodules.widget.CodeEditText;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityEnterCodeBinding;

import app.keys.KeyUtils;

import app.subscription.SubscriptionHolder;

import app.util4.FormatUtils;

import app.ui2.ClickDispatcher;

import java.util.HashMap;

public class EnterCodeActivity extends BaseMvpActivity implements VerifyCodeView {

    public static final int NO_FLAG = 0;

    public ActivityEnterCodeBinding binding;

    public String phoneNumber;

    public LoadingDialog loadingDialog;

    /**
     * Runs for 60 s with 1 s ticks. Calling start again re-arms it for the full 60 s, which
     * onBaseResult relies on.
     */
    public final SmsCountDownTimer countDownTimer = new SmsCountDownTimer(60000, 1000);

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_enter_code));
        /*获取手机号码*/
        try {
            Intent intent = getIntent();
            if (intent != null) {
                phoneNumber = intent.getStringExtra("phoneNumber");
            }
        } catch (Exception ignore) {
        }

        // Started at once, so the resend hint is locked for the first 60 s after the screen opens.
        countDownTimer.start();
        binding.titleText.setText(FormatUtils.maskAccount(phoneNumber));

        binding.codeInput.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {
            @Override
            public void onInputFinished(String code) {
                // The cast holds because createPresenter returns a VerifyCodePresenter.
                VerifyCodePresenter verifyCodePresenter = (VerifyCodePresenter) presenter;
                HashMap<String, String> params = new HashMap<>();
                // The entered code and the number it was sent to are the only two request fields.
                // The reply is routed through VerifyCodeCallback built from the same presenter and
                // its source view.
                params.put("otp", code);
                params.put("receiverMsisdn", phoneNumber);
                verifyCodePresenter.subscribeTo(ApiServiceClient.create().verifyRealNameOtp(params),
                        new VerifyCodeCallback(verifyCodePresenter, (BaseView) verifyCodePresenter.source));
            }

            @Override
            public void onInputChanged() {

            }
        });
        // Focus is requested 250 ms after initView returns rather than inline.
        binding.codeInput.postDelayed(() -> binding.codeInput.requestFocus(), 250);

        // Taps on the hint go through ClickDispatcher. The countdown switches the hint's
        // clickability on and off.
        binding.hintText.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBodyBinding() {
        binding = ActivityEnterCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new VerifyCodePresenter(this);
    }

    @Override
    public final void onVerifyCodeResult(VerifyCodeResp resp) {
        // A null reply ends here, so the user stays on code entry.
        if (resp == null) {
            return;
        }
        String operationToken = resp.getOperationToken();
        VerifyCodeResp.CustomerInfoBean customerInfo = resp.getCustomerInfo();
        // Capture needs the camera grant. When the grant is missing, the token and customer info
        // go to CameraPermissionCallback instead of being used here.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            String[] permissions = {Manifest.permission.CAMERA};
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
            permissionUtils.callback(new CameraPermissionCallback(this, operationToken, customerInfo));
            permissionUtils.request();
        } else {
            startLivenessCapture(operationToken, customerInfo);
        }
    }

    /**
     * Passes the token, customer info and number under the same keys LiveCaptureActivity reads,
     * then finishes so Back does not return to code entry.
     */
    public final void startLivenessCapture(String operationToken, VerifyCodeResp.CustomerInfoBean customerInfo) {
        Intent intent = new Intent(EnterCodeActivity.this, LiveCaptureActivity.class);
        intent.putExtra("operationToken", operationToken);
        intent.putExtra("customerInfo", customerInfo);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
        finish();
    }

    @Override
    public final void showWarning(String message) {
        // The message text is not shown. Only a loading dialog appears, and showMessage later
        // dismisses it.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "cashout");
    }

    @Override
    public final void handleResponse(BaseResp data) {
    }

    @Override
    public final void onBaseResult(BaseResp resp) {
        if (resp == null) {
            return;
        }
        // A non-null base result restarts the countdown from 60 s, locking the resend hint again.
        countDownTimer.start();
    }

    @Override
    public final void showMessage(String message) {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so no pending tick writes to the binding of a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /* 验证码发送的倒计时 */
    private class SmsCountDownTimer extends CountDownTimer {
        SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: with 59500 ms left, 59500 / 1000 gives "59 s".
            // While counting, the hint is greyed to 40% and cannot be tapped.
            binding.hintText.setText(KeyUtils.formatLocalized("%d s", millisUntilFinished / 1000));
            binding.hintText.setClickable(false);
            binding.hintText.setAlpha(0.4f);
        }

        @Override
        public void onFinish() {
            // When the count ends, the hint turns back into the clickable, fully opaque get-code
            // link.
            binding.hintText.setText(getResources().getString(R.string.app_get_code));
            binding.hintText.setClickable(true);
            binding.hintText.setAlpha(1f);
        }
    }
}
