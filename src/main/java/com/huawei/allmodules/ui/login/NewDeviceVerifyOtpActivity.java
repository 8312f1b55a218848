/*
 * Runs the screen that confirms a login from a new device with a one-time code sent by SMS.
 * initData reads the short code and user id from the launching intent, wires the buttons and the
 * code field, and asks the server to send the SMS through SmsPresenter. A successful send calls
 * onSmsSent, which starts a one-second countdown held in otpObserver until onDestroy disposes it.
 * A failed send calls onSmsFailed, which re-enables the get-code button. onNewDeviceLogin then
 * goes either to the home route or to the forward route the server returned.
 */
package com.huawei.allmodules.ui.login;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import app.click.ClickDispatcher3;
import app.click2.ViewClickListener;
import config.AppConfig2;
import org.greenrobot.eventbus.EventBus;
import app.lifecycle.PluginManager;
import app.mvp.BaseView;
import app.otp.CompleteAction;
import app.otp.OtpCodeCallback;
import app.otp.OtpErrorConsumer;
import app.otp.OtpResultConsumer;
import app.otp.TickMapper;
import io.reactivex.rxjava3.core.Observable;
import app.route.Router;
import app.subscription.SubscriptionHolder;
import toast.ToastUtils2;
import app.util4.SchedulerTransformer;
import network.ApiServiceClient;
import login.NewDeviceVerifyView;
import login.SmsCallback;
import login.SmsPresenter;
import login.SmsView;
import ui.text.EmptyTextWatcher;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.baselibs2.sms.SmsAutoFill;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityNewDeviceVerifyOtpBinding;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/partner/newDevices")
public class NewDeviceVerifyOtpActivity extends BaseMvpActivity implements SmsView, NewDeviceVerifyView {
    /**
     * Assigned inside createBodyBinding; every method here dereferences it, so it must be set
     * before initData or any callback runs.
     */
    public ActivityNewDeviceVerifyOtpBinding viewBinding;
    /**
     * Read from the intent extra and sent as initiatorShortCode; it stays null if the extra is
     * absent.
     */
    public String shortCode;
    /**
     * Sent as initiatorOperatorCode and passed on in the forward bundle.
     */
    public String userId;
    /**
     * Used only for the sendNewDeviceSms action; other actions show loading on the confirm button
     * instead.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public final void initData() {
        shortCode = getIntent().getStringExtra("short_code");
        userId = getIntent().getStringExtra("user_id");
        viewBinding.btnConfirm.setOnClickListener(new ClickDispatcher3(this, 1));
        viewBinding.btnGetOtp.setOnClickListener(new ViewClickListener(this, 1));
        viewBinding.tvEnterOtpTips.setText(getString(R.string.baselib_please_enter_the_otp_code_just_sent_to_the_phone_number));
        // Confirm stays disabled until the code field holds at least one character.
        viewBinding.btnConfirm.setEnabled(false);
        // Caps input at six characters, so a longer pasted string is cut to six.
        viewBinding.etOtp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        viewBinding.etOtp.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables confirm, even fewer than six digits. Clearing the
                // field disables it again, and the error text is kept because it is only cleared
                // on non-empty input.
                boolean enable = !TextUtils.isEmpty(s);
                viewBinding.btnConfirm.setEnabled(enable);
                if (enable) {
                    viewBinding.tvError.setText(null);
                }
            }
        });
        // Sends the first code as soon as the screen opens; this also disables the get-code
        // button.
        requestOtp();
        getLifecycle().addObserver(new SmsAutoFill(new OtpCodeCallback(this)));
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_device_verify_otp, null, false);
        // id always holds the last looked-up view id, so the exception below names the first
        // required view that is missing.
        int id = R.id.btn_confirm;
        LoadingButton btnConfirm = ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.btn_get_otp;
            LoadingButton btnGetOtp = ViewBindings.findChildViewById(view, id);
            if (btnGetOtp != null) {
                id = R.id.et_otp;
                EditText etOtp = ViewBindings.findChildViewById(view, id);
                if (etOtp != null) {
                    id = R.id.tv_enter_otp;
                    // tv_enter_otp must exist, but it is not passed into the binding.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_enter_otp_tips;
                        TextView tvEnterOtpTips = ViewBindings.findChildViewById(view, id);
                        if (tvEnterOtpTips != null) {
                            id = R.id.tv_error;
                            TextView tvError = ViewBindings.findChildViewById(view, id);
                            if (tvError != null) {
                                return viewBinding = new ActivityNewDeviceVerifyOtpBinding((ConstraintLayout) view,
                                        btnConfirm, btnGetOtp, etOtp, tvEnterOtpTips, tvError);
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
    public final SubscriptionHolder createPresenter() {
        return new SmsPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        findViewById(R.id.app_bar_layout).setBackgroundColor(Color.WHITE);
    }

    //region 登录

    @Override
    public final void onNewDeviceLogin(LoginResp resp) {
        // A null response only stops the confirm spinner and leaves the user on this screen.
        if (resp == null) {
            viewBinding.btnConfirm.stopLoading();
            return;
        }
        // An empty forward route means the login is complete. The response is handed to the plugin
        // manager as JSON, the home route opens, and every activity is finished.
        if (TextUtils.isEmpty(resp.getForward())) {
            // 登录到主页
            PluginManager.INSTANCE.dispatchEvent(this, GsonUtils.toJson(resp), false);
            Router.route(this, "/homev3/main", null, null);
            ActivityUtils.finishAllActivities(true);
        } else {
            // The response is saved before routing. The next screen receives it as JSON together
            // with the short code and user id.
            AppConfig2.INSTANCE.saveLoginResp(resp);
            Bundle bundle = new Bundle();
            bundle.putString("loginResp", GsonUtils.toJson(resp));
            bundle.putString("short_code", shortCode);
            bundle.putString("user_id", userId);
            Router.route(this, resp.getForward(), bundle, null);
        }
    }

    //endregion

    //region 验证码

    public final void requestOtp() {
        // The presenter is the SmsPresenter built in createPresenter.
        SmsPresenter smsPresenter = (SmsPresenter) presenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorShortCode", shortCode);
        map.put("initiatorOperatorCode", userId);
        smsPresenter.subscribeTo(ApiServiceClient.create().sendNewDeviceSms(map),
                new SmsCallback(smsPresenter, (BaseView) smsPresenter.source));
        // Disabled at once so a second tap cannot start another send while this one is pending;
        // onSmsFailed turns it back on.
        setGetOtpEnabled(false);
    }

    @Override
    public final void onSmsSent() {
        // Clears the old error and any typed code so the new code is entered fresh.
        viewBinding.tvError.setText(null);
        viewBinding.etOtp.setText(null);
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_the_otp_is_already_sent_to_your_phone_please_check));
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // countdown ticks for the "get code" button
        Observable<Long> interval = Observable.intervalRange(0L, 60L, 1L, 1L, unit, scheduler);
        TickMapper mapper = new TickMapper();
        Observable countdown = interval.map(mapper).compose(new SchedulerTransformer());
        LambdaObserver observer = new LambdaObserver<>(new OtpResultConsumer(this), new OtpErrorConsumer(),
                new CompleteAction(this), Functions.emptyConsumer());
        countdown.subscribe(observer);
        // Kept so onDestroy can stop the countdown.
        otpObserver = observer;
    }

    @Override
    public final void onSmsFailed() {
        setGetOtpEnabled(true);
    }

    public final void setGetOtpEnabled(boolean enabled) {
        viewBinding.btnGetOtp.setEnabled(enabled);
        // The label is reset to the get-code text whether the button is being enabled or disabled.
        viewBinding.btnGetOtp.setText(getString(R.string.app_get_code));
    }

    //endregion

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the countdown subscription from the most recent onSmsSent; it is null until a send
     * succeeds.
     */
    public LambdaObserver otpObserver;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so its ticks no longer reach this activity after it is destroyed.
        if (otpObserver != null && !otpObserver.isDisposed()) {
            otpObserver.dispose();
        }
    }

    //region ApiView

    @Override
    public final void showWarning(String action) {
        // The action name chooses the loading indicator: the SMS send uses the dialog, and any
        // other call uses the confirm button's spinner.
        if (TextUtils.equals(action, "sendNewDeviceSms")) {
            loadingDialog.show(getSupportFragmentManager(), "");
        } else {
            viewBinding.btnConfirm.startLoading();
        }
    }

    @Override
    public final void showMessage(String action) {
        // Mirrors showWarning, so each action hides the same indicator that was shown for it.
        if (TextUtils.equals(action, "sendNewDeviceSms")) {
            loadingDialog.dismiss();
        } else {
            viewBinding.btnConfirm.stopLoading();
        }
    }

    @Override
    public final void handleResponse(BaseResp response) {
        // An unsupported-version code is posted on the EventBus for a global handler.
        if ("app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            //版本不支持
            EventBus.getDefault().post(response);
        } else {
            // Any other error is shown, and the field is cleared, which also disables confirm
            // through the text watcher.
            viewBinding.tvError.setText(response.getResponseDesc());
            viewBinding.etOtp.setText(null);
        }
    }

    //endregion
}
