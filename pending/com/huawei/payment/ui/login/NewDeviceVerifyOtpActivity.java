/*
 * Verifies a new device with a one-time code sent by SMS. initData reads short_code and user_id
 * from the intent, wires the confirm and Get OTP buttons, and sends the first code request at once
 * through requestOtp. When the presenter calls startCountdown, an Rx countdown runs, and Get OTP
 * is enabled again when it completes. onRequestStart and onRequestError drive a loading dialog for
 * the send and a loading state on the confirm button for other requests. A confirmed code ends in
 * onOtpLoginSuccess, which either stores the login and opens home or forwards to a server-given
 * route along with the login data.
 */
package com.huawei.payment.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.c_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import helpers.ToastHelper;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.j_2;
import com.huawei.astp.garsarex.ui.video.b_2;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.baselibs2.sms.SmsAutoFill;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityNewDeviceVerifyOtpBinding;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import io.reactivex.rxjava3.internal.operators.observable.k_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import callbacks.CountdownCompleteAction;
import callbacks.CountdownErrorConsumer;
import callbacks.CountdownTick;
import callbacks.CountdownTickConsumer;
import callbacks.SmsCodeListener;

import config.CurrencyConfig;
import org.greenrobot.eventbus.EventBus;
import functional.RxFunctions;
import mvp.MvpPresenter;
import mvp.MvpView;
import reactive.Stream;
import routing.RouteNavigator;
import scheduling.SchedulerHolder;
import session.LoginStore;
import utils.SchedulerTransformer;

import watcher.SimpleTextWatcher;

import api.ApiClient;

import verify.OtpCallbacks;
import verify.OtpPresenter;
import verify.OtpRequestObserver;
import verify.OtpView;

@Route(path = "/partner/newDevices")
public class NewDeviceVerifyOtpActivity extends BaseMvpActivity implements OtpView, OtpCallbacks {

    public static final int DEFAULT_FLAG = 0;

    public ActivityNewDeviceVerifyOtpBinding binding;
    /**
     * A single dialog instance, shown by onRequestStart and dismissed by onRequestError for the
     * "sendNewDeviceSms" uri.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Read from the intent in initData. It is sent with each code request and passed on when the
     * login forwards elsewhere.
     */
    public String shortCode;
    public String userId;
    /**
     * Holds the running countdown, so onRequestError can tell whether one is active and onDestroy
     * can stop it. It stays null until the first startCountdown.
     */
    public LambdaObserver countdownObserver;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_device_verify_otp, null, false);
        // id follows the lookup in progress, so the exception names the first view that is
        // missing.
        int id = R.id.btn_confirm;
        LoadingButton confirmButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (confirmButton != null) {
            id = R.id.btn_get_otp;
            LoadingButton getOtpButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.btn_get_otp);
            if (getOtpButton != null) {
                id = R.id.et_otp;
                EditText otpInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_otp);
                if (otpInput != null) {
                    id = R.id.tv_enter_otp;
                    // tv_enter_otp is only checked to exist and is not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_enter_otp) != null) {
                        id = R.id.tv_enter_otp_tips;
                        TextView tipsView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_enter_otp_tips);
                        if (tipsView != null) {
                            id = R.id.tv_error;
                            TextView errorView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                            if (errorView != null) {
                                return binding = new ActivityNewDeviceVerifyOtpBinding((ConstraintLayout) view,
                                        confirmButton, getOtpButton, otpInput, tipsView, errorView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new OtpPresenter(this);
    }

    @Override
    public final void initView() {
        // Base setup runs first, then the app bar gets a white background.
        super.initView();
        findViewById(R.id.app_bar_layout).setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void initData() {
        shortCode = getIntent().getStringExtra("short_code");
        userId = getIntent().getStringExtra("user_id");
        // firstButton acts as the confirm button and secondButton as Get OTP, which is how the
        // loading and enable logic below treats them.
        binding.firstButton.setOnClickListener(new b_2(this, 6));
        binding.secondButton.setOnClickListener(new c_2(this, 11));
        binding.firstTextView.setText(getString(R.string.baselib_please_enter_the_otp_code_just_sent_to_the_phone_number));

        // Confirm starts disabled, and the input accepts at most 6 characters.
        binding.firstButton.setEnabled(false);
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables confirm and clears the error line. Clearing the field
                // with setText(null) disables confirm again but leaves any error text in place.
                boolean enabled = !TextUtils.isEmpty(s);
                binding.firstButton.setEnabled(enabled);
                if (enabled) {
                    // 重新输入时需要清除错误提示
                    binding.secondTextView.setText(null);
                }
            }
        });

        // 进入OTP输入页面后立即触发请求
        requestOtp();
        // 自动获取短信验证码
        getLifecycle().addObserver(new SmsAutoFill(new SmsCodeListener(this)));
    }

    // 请求发送新设备验证短信
    public final void requestOtp() {
        // Sends initiatorShortCode and initiatorOperatorCode taken from the intent extras. Either
        // may be null if its extra was absent, since HashMap accepts null values.
        OtpPresenter otpPresenter = (OtpPresenter) this.presenter;
        String shortCode = this.shortCode;
        String userId = this.userId;
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorShortCode", shortCode);
        map.put("initiatorOperatorCode", userId);
        otpPresenter.execute(ApiClient.getApi().sendNewDeviceSms(map),
                new OtpRequestObserver(otpPresenter, (MvpView) otpPresenter.view));
        // Get OTP is turned off as soon as a request is sent, so repeated taps cannot send twice.
        // onCountdownFinished, or a failed send, turns it back on.
        setGetOtpEnabled(false);
    }

    /**
     * Resets the label to app_get_code whether the button is being enabled or disabled.
     */
    public final void setGetOtpEnabled(boolean enabled) {
        binding.secondButton.setEnabled(enabled);
        binding.secondButton.setText(getString(R.string.app_get_code));
    }

    @Override
    public final void startCountdown() {
        // Clears the error line first and then the input; clearing the input also disables confirm
        // through the text watcher.
        binding.secondTextView.setText(null);
        // 清空输入框内容
        binding.editText.setText(null);
        ToastHelper.show(1, getString(R.string.app_the_otp_is_already_sent_to_your_phone_please_check));
        // 倒计时
        TimeUnit unit = TimeUnit.SECONDS;
        io.reactivex.rxjava3.internal.schedulers.b_2 scheduler = SchedulerHolder.COMPUTATION;
        // Null checks on the unit and the scheduler before the interval source is built from them.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        i_2 intervalSource = new i_2(59L, Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler);
        // Each emission is mapped by CountdownTick and passed through SchedulerTransformer before
        // it reaches the observer.
        Stream countdown = new k_2<>(intervalSource, new CountdownTick()).applyTransformer(new SchedulerTransformer());
        // Ticks go to CountdownTickConsumer and errors to CountdownErrorConsumer. Completion goes
        // to CountdownCompleteAction, which is bound to this activity.
        LambdaObserver observer = new LambdaObserver<>(new CountdownTickConsumer(this), new CountdownErrorConsumer(),
                new CountdownCompleteAction(this), RxFunctions.EMPTY_CONSUMER);
        countdown.subscribeObserver(observer);
        // Stored so that onRequestError finds an active countdown and leaves Get OTP disabled.
        countdownObserver = observer;
    }

    @Override
    public final void onResponseError(BaseResp info) {
        // This response code is posted on EventBus as the whole BaseResp, and the error line and
        // input are left untouched.
        if ("app.the_app_version_is_not_supported".equals(info.getResponseCode())) {
            // app版本不兼容
            EventBus.getDefault().post(info);
        } else {
            // Shows the server's description on the error line and clears the input, which also
            // disables confirm.
            binding.secondTextView.setText(info.getResponseDesc());
            // 清空输入框内容
            binding.editText.setText(null);
        }
    }

    @Override
    public final void onRequestStart(String uri) {
        // Requests are told apart by uri: "sendNewDeviceSms" shows the loading dialog, and any
        // other uri puts the confirm button into its loading state.
        if (TextUtils.equals(uri, "sendNewDeviceSms")) {
            // OTP请求显示加载弹窗
            FragmentManager manager = getSupportFragmentManager();
            loadingDialog.show(manager, "");
        } else {
            // 确定请求显示加载状态
            binding.firstButton.startLoading();
        }
    }

    @Override
    public final void onRequestError(String uri) {
        // Uses the same uri split as onRequestStart, so each branch undoes what that method
        // started.
        if (TextUtils.equals(uri, "sendNewDeviceSms")) {
            // OTP请求关闭加载弹窗
            loadingDialog.dismiss();
            // Also called when the send succeeds, after startCountdown: only a send that started
            // no countdown turns Get OTP back on.
            if (countdownObserver == null || countdownObserver.isDisposed()) {
                setGetOtpEnabled(true);
            }
        } else {
            // 确定请求显示恢复状态
            binding.firstButton.stopLoading();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing keeps further ticks and the completion action from reaching this activity's
        // views after it is destroyed.
        if (countdownObserver != null && !countdownObserver.isDisposed()) {
            countdownObserver.dispose();
        }
    }

    @Override
    public final void onCountdownFinished() {
        // Reached when the countdown completes, which makes a new code request possible.
        setGetOtpEnabled(true);
    }

    @Override
    public final void onOtpLoginSuccess(LoginResp data) {
        // A null result only stops the confirm button's loading, so the user stays on this screen
        // and can try again.
        if (data == null) {
            // 停止加载状态
            binding.firstButton.stopLoading();
            return;
        }
        if (TextUtils.isEmpty(data.getForward())) {
            // With an empty forward, the value j_2.d gives for data is saved to LoginStore, and
            // then the home route opens.
            LoginStore.INSTANCE.saveLoginResp(this, j_2.d(data), false);
            RouteNavigator.navigate(this, "/homev3/main", null, null);
            com.blankj.utilcode.util.a_2.a(true);
        } else {
            // Otherwise the login is placed on CurrencyConfig, and the forward route receives it
            // in the bundle under "loginResp", together with short_code and user_id.
            CurrencyConfig.INSTANCE.setLoginResp(data);
            Bundle bundle = new Bundle();
            bundle.putString("loginResp", j_2.d(data));
            bundle.putString("short_code", shortCode);
            bundle.putString("user_id", userId);
            RouteNavigator.navigate(this, data.getForward(), bundle, null);
        }
    }
}
