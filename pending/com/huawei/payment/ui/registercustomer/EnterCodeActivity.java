/*
 * Second registration step, where the user types the SMS code sent to the number passed in the
 * "phoneNumber" extra. When the code field reports finished input, the code and number go to
 * verifyOtp through EnterCodePresenter, with a VerifyCodeObserver built on the presenter and its
 * view. A non-null result in onVerifyCodeResult starts LiveCaptureActivity directly when the
 * camera check passes; otherwise the token and customer info go to CameraPermissionCallback. A
 * 60-second countdown keeps the resend text locked while it runs and restarts after each
 * successful resend.
 */
package com.huawei.payment.ui.registercustomer;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.p_2;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityEnterCodeBinding;
import com.huawei.allmodules.widget.CodeEditText;

import java.util.HashMap;

import customerflow.CameraPermissionCallback;
import entercode.EnterCodePresenter;
import entercode.EnterCodeView;
import entercode.VerifyCodeObserver;
import listeners.DispatchClickListener;
import mvp.MvpPresenter;
import mvp.MvpView;
import network.ApiClient;
import util.ImageLoader;

/**
 * 注册用户  输入验证码 卡片
 */
public class EnterCodeActivity extends BaseMvpActivity implements EnterCodeView {

    public static final int DEFAULT_CODE = 0;
    public ActivityEnterCodeBinding binding;
    /**
     * Replaced with a new dialog on each showLoading call; dismissLoading closes the most recent
     * one.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set from the intent in initView, sent as receiverMsisdn in the verification call, and
     * forwarded to LiveCaptureActivity. It stays null if the extra is missing.
     */
    public String phoneNumber;
    /**
     * Runs for 60 seconds with one-second ticks. onTick shows the whole seconds left, so 59,999 ms
     * shows "59 s". Until onFinish restores it, the resend text cannot be clicked and is dimmed to
     * 40%.
     */
    public final CountDownTimer countdownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.secondTextView.setText(StringUtils.format("%d s", millisUntilFinished / 1000));
            binding.secondTextView.setClickable(false);
            binding.secondTextView.setAlpha(.4f);
        }

        @Override
        public void onFinish() {
            binding.secondTextView.setText(getResources().getString(R.string.app_get_code));
            binding.secondTextView.setClickable(true);
            binding.secondTextView.setAlpha(1f);
        }
    };

    @Override
    public final MvpPresenter createPresenter() {
        return new EnterCodePresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_enter_code, null, false);
        // Checks et_sms_code, tv_register_phone and tv_resend_code in that order; the first one
        // that is absent is named in the exception.
        int missingId = R.id.et_sms_code;
        CodeEditText codeEditText = ViewBindings.findChildViewById(view, R.id.et_sms_code);
        if (codeEditText != null) {
            missingId = R.id.tv_register_phone;
            TextView phoneText = ViewBindings.findChildViewById(view, R.id.tv_register_phone);
            if (phoneText != null) {
                missingId = R.id.tv_resend_code;
                TextView resendText = ViewBindings.findChildViewById(view, R.id.tv_resend_code);
                if (resendText != null) {
                    return binding = new ActivityEnterCodeBinding((LinearLayout) view, codeEditText, phoneText, resendText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.app_enter_code));
        try {
            Intent intent = getIntent();
            if (intent != null) {
                phoneNumber = intent.getStringExtra("phoneNumber");
            }
        } catch (Exception e) {
        }
        // The countdown starts as soon as the screen opens, so resend stays locked for the first
        // minute.
        countdownTimer.start();
        binding.firstTextView.setText(ImageLoader.formatPhoneNumber(phoneNumber));
        binding.codeEditText.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {
            @Override
            public void onInputChanged() {
            }

            // Fires when the code field reports complete input. The map keys "otp" and
            // "receiverMsisdn" are the parameters passed to verifyOtp.
            @Override
            public void onInputFinished(String content) {
                EnterCodePresenter enterCodePresenter = (EnterCodePresenter) presenter;
                HashMap<String, String> map = new HashMap<>();
                map.put("otp", content);
                map.put("receiverMsisdn", phoneNumber);
                enterCodePresenter.subscribe(ApiClient.getInstance().verifyOtp(map),
                        new VerifyCodeObserver(enterCodePresenter, (MvpView) enterCodePresenter.view));
            }
        });
        binding.codeEditText.postDelayed(new androidx.core.widget.a_2(this, 8), 250);
        binding.secondTextView.setOnClickListener(new DispatchClickListener(this, 14));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onVerifyCodeResult(VerifyCodeResp response) {
        // A null response is ignored, and the user stays on this screen.
        if (response == null) {
            return;
        }
         // Token and customer info are read once. Depending on the camera check, they go either to
         // CameraPermissionCallback or straight to startLiveCapture.
         final String operationToken = response.getOperationToken();
         final VerifyCodeResp.CustomerInfoBean customerInfo = response.getCustomerInfo();
        if(!p_2.c("android.permission.CAMERA")){
            String[] needPermission = {"android.permission.CAMERA"};
            p_2 permissionRequest = new p_2(needPermission);
            permissionRequest.b = new CameraPermissionCallback(this, operationToken, customerInfo);
            permissionRequest.d();
        }else {
            startLiveCapture(operationToken, customerInfo);
        }
    }

    @Override
    public final void onVerifyError(BaseResp result) {
    }

    @Override
    public final void onSendCodeSuccess(BaseResp resp) {
        // Restarts the lockout after a resend; a null response leaves the timer alone.
        if (resp == null) {
            return;
        }
        countdownTimer.start();
    }

    @Override
    public final void showLoading(String msg) {
        // Shown under the tag "cashout" in the fragment manager.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "cashout");
    }

    @Override
    public final void dismissLoading(String msg) {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before super, so no further ticks write to the views after
        // destruction.
        countdownTimer.cancel();
        super.onDestroy();
    }

    /**
     * The extras use the keys LiveCaptureActivity reads in onCreate, and customerInfo is read back
     * there with getSerializableExtra. finish removes this screen, so going back does not return
     * to code entry.
     */
    public final void startLiveCapture(String operationToken, VerifyCodeResp.CustomerInfoBean customerInfo) {
            Intent intent = new Intent(this, LiveCaptureActivity.class);
            intent.putExtra("operationToken", operationToken);
            intent.putExtra("customerInfo", customerInfo);
            intent.putExtra("phoneNumber", phoneNumber);
            startActivity(intent);
            finish();
    }
}
