/*
 * Confirms a reset of a staff member's PIN. It reads the target staff code from its launch intent,
 * then collects the initiator's PIN in one of two ways: as the identify-PIN screen's result, or as
 * an EnterPinEvent on the event bus. Either way the PIN goes to LoginPresenter. When
 * onPinLoginSucceeded is called back, a reset request for that staff code is sent with the
 * encrypted PIN. Success opens the staff success screen and closes this one with RESULT_OK, and
 * failure shows the load-failed status.
 */
package com.huawei.allmodules.ui.main.shop.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import annotation.ActivityAnnotation;

import app.mvp.BaseView;

import com.huawei.allmodules.ui.setting.password.ForgotPinActivity;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityWarningBinding;

import event.EnterPinEvent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.subscription.SubscriptionHolder;

import network.ApiServiceClient;

import org.greenrobot.eventbus.ThreadMode;

import pin.PinKeyManager;

import app.staff.LoginObserver;
import app.staff.LoginPresenter;
import app.staff.LoginView;

import org.greenrobot.eventbus.Subscribe;

import logging.Logger2;
import loading.LoadingDialogManager;

@ActivityAnnotation
public class WarningActivity extends BaseMvpActivity implements LoginView {

    /**
     * Holds only the latest dialog from showLoading; each call replaces it, so showMessage
     * dismisses just the most recent one, and showMessage is the only place in this class that
     * closes it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set in initData from the "staffCode" extra and sent as the target of the reset; it stays
     * null when the intent or the extra is absent.
     */
    public String staffCode;
    /**
     * Pairs the identify-PIN launch in resetPin with the check in onActivityResult.
     */
    public final int requestCode = 100;
    /**
     * Key and value added as a string extra when routing to the identify-PIN screen in resetPin.
     */
    public final String pinKey = "needVerifyPin";
    public final String needVerifyValue = "no";

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            staffCode = intent.getStringExtra("staffCode");
        }
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_warning, null, false);
        int id = R.id.warning_icon;
        // Only checks that both required views exist. id tracks the last lookup so the exception
        // names the missing one; for example, a layout with warning_icon but no warning_title
        // reports warning_title.
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.warning_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                return new ActivityWarningBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_reset_pin);
    }

    /**
     * Click handler that forwards every extra this screen was started with, plus the needVerifyPin
     * flag, and waits for the result under request code 100.
     */
    public void resetPin(View view) {
        ARouter.getInstance().build("/basePin/identify_pin")
                .with(getIntent().getExtras())
                .withString(pinKey, needVerifyValue)
                .navigation(this, requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's own request when it has an OK result that carries data; the
        // PIN arrives as bytes under "pin" and is decoded as GBK before being submitted.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            byte[] pinBytes = data.getByteArrayExtra("pin");
            String pin = null;
            try {
                pin = new String(pinBytes, "GBK");
            } catch (UnsupportedEncodingException e) {
                Logger2.e(e.getMessage());
            }
            showLoading();
            ((LoginPresenter) presenter).submitLogin(pin);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinEvent event) {
        getSupportFragmentManager().popBackStack();
        // The event's action is either "forget", which opens ForgotPinActivity, or the PIN itself;
        // an empty action submits nothing.
        if ("forget".equals(event.action)) {
            openActivity(ForgotPinActivity.class, false);
        } else {

            String pin = event.action;
            if (!"".equals(pin)) {
                showLoading();
                ((LoginPresenter) presenter).submitLogin(pin);
            }
        }
    }

    // Sends the staff PIN reset request, authorised by the encrypted PIN of the initiator.
    @Override
    public final void onPinLoginSucceeded(String pin) {
        showLoading();
        LoginPresenter loginPresenter = (LoginPresenter) presenter;
        HashMap<String, String> params = new HashMap<>();
        params.put("staffCode", staffCode);
        // Reads the static PinKeyManager.pinKeyBean, so the pin key has to be loaded before this
        // callback runs; the version goes with the PIN that encryptPin produces.
        params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        params.put("initiatorPin", PinKeyManager.encryptPin(pin));
        loginPresenter.subscribeTo(ApiServiceClient.create().resetPinForStaff(params),
                new LoginObserver(loginPresenter, (BaseView) loginPresenter.source));
    }

    public final void showLoading() {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showWarning(String msg) {

    }

    @Override
    public final void showMessage(String msg) {
        loadingDialog.dismiss();
    }

    @Override
    public final void onLoginSucceeded() {
        // Opens the success screen with two string extras, then reports RESULT_OK to the caller
        // and finishes this screen.
        ARouter.getInstance().build("/partner/staffSuccess")
                .withString("subtitle", getString(R.string.app_resetesucess))
                .withString("staus", getString(R.string.app_success))
                .navigation();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onLoginFailed() {
        // ensureStatusView runs first so statusView exists before the failed status is shown.
        ensureStatusView();
        statusView.showStatus(LoadingDialogManager.STATUS_LOAD_FAILED);
    }
}
