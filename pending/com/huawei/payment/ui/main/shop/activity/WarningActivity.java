/*
 * Confirms a staff PIN reset by asking the current user for their own PIN. The staff code comes
 * from the "staffCode" extra. resetPin requests the PIN screen under REQUEST_PIN. The PIN returns
 * either through onActivityResult or through an EnterPinFinishEvent, and both paths show a loading
 * dialog and call WarningPresenter.checkPin. submitPin, a WarningView callback, sends the
 * encrypted PIN and staff code to the reset API. On success the activity opens the success page,
 * returns RESULT_OK, which makes StaffInfoActivity finish, and closes; on failure it resets its
 * state and shows a state view.
 */
package com.huawei.payment.ui.main.shop.activity;

import staff.ResetPinObserver;
import staff.WarningPresenter;
import staff.WarningView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.t_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityWarningBinding;
import com.huawei.payment.ui.setting.password.ForgotPinActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import pin.EnterPinFinishEvent;

import vg.j_2;

import route.FragmentRoute;

import network.ApiClient;

import security.PinEncryptor;

import mvp.MvpPresenter;
import mvp.MvpView;

@FragmentRoute
public class WarningActivity extends BaseMvpActivity implements WarningView {
    /**
     * The value onActivityResult matches; StaffInfoActivity opens this screen with request 99 and
     * waits for RESULT_OK.
     */
    public final int REQUEST_PIN = 100;
    /**
     * Stays null if the intent has no "staffCode" extra, and is sent as is in submitPin.
     */
    public String staffCode;
    /**
     * Created by showLoadingDialog, not by the empty showLoading; dismissLoading assumes one was
     * shown.
     */
    public LoadingDialog loadingDialog;

    /**
     * Added to the PIN request in resetPin as needVerifyPin="no".
     */
    public final String pinVerifyKey = "needVerifyPin";
    public final String noText = "no";

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            staffCode = intent.getStringExtra("staffCode");
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitleRes(R.string.app_reset_pin);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_warning, null, false);
        int id;
        missing:
        {
            id = R.id.warning_icon;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.warning_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            return new ActivityWarningBinding((ConstraintLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new WarningPresenter(this);
    }

    /**
     * Forwards this activity's own extras, including staffCode, plus the needVerifyPin flag. Using
     * REQUEST_PIN brings the result back to onActivityResult.
     */
    public void resetPin(View view) {
        t_2.b("/basePin/identify_pin")
                .with(getIntent().getExtras())
                .withString(pinVerifyKey, noText)
                .navigation(this, REQUEST_PIN);
    }

    @Override
    public final void onResetSuccess() {
        // success
        t_2.b("/partner/staffSuccess").withString("subtitle", getString(R.string.app_resetesucess))
                .withString("staus", getString(R.string.app_success)).navigation();
        // RESULT_OK is what makes StaffInfoActivity close its profile after the reset.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onResetFailed() {
        // Resets state before showing the failure state view.
        resetState();
        stateView.show(3);
    }

    /**
     * Creates a new dialog each time; it is called before both checkPin and submitPin.
     */
    public final void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Empty on purpose: loading is shown through showLoadingDialog, so a presenter call here shows
     * nothing.
     */
    @Override
    public final void showLoading(String msg) {
    }

    @Override
    public final void dismissLoading(String msg) {
        // Throws NullPointerException if showLoadingDialog has not run.
        loadingDialog.dismiss();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PIN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                byte[] pinBytes = data.getByteArrayExtra("pin");
                String pin = null;
                try {
                    // Decodes the returned bytes as GBK, the same way StaffInfoActivity does for
                    // its unlock PIN.
                    pin = new String(pinBytes, "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                showLoadingDialog();
                ((WarningPresenter) presenter).checkPin(pin);
            }
        }
    }

    @j_2(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinFinishEvent event) {
        // Same rules as in StaffInfoActivity: "forget" opens ForgotPinActivity, an empty result
        // only closes the fragment, and anything else, including null, is checked as the PIN.
        getSupportFragmentManager().popBackStack();
        if ("forget".equals(event.result)) {
            launchActivity(ForgotPinActivity.class, false);
        } else if (!"".equals(event.result)) {
            showLoadingDialog();
            ((WarningPresenter) presenter).checkPin(event.result);
        }
    }

    @Override
    public final void submitPin(String pin) {
        showLoadingDialog();
        WarningPresenter warningPresenter = (WarningPresenter) presenter;
        HashMap<String, String> params = new HashMap<>();
        params.put("staffCode", staffCode);
        params.put("pinVersion", PinEncryptor.keyConfig.getPinKeyVersion());
        params.put("initiatorPin", PinEncryptor.encrypt(pin));
        warningPresenter.subscribe(ApiClient.getInstance().resetStaffPin(params),
                new ResetPinObserver(warningPresenter, (MvpView) warningPresenter.view));
    }
}
