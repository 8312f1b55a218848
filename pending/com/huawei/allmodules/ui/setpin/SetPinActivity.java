package com.huawei.allmodules.ui.setpin;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.a_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.installations.d_2;
import com.huawei.allmodules.widget.CodeEditText;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySetPinBinding;

import app.route.Router;
import app.ui2.ClickDispatcher;
import app.ui2.ViewClickListener;
import app.subscription.SubscriptionHolder;

import app.setpin.SetPinPresenter;
import app.setpin.SetPinView;

/**
 * Two-stage PIN entry: set the PIN, then enter it again to confirm.
 */
@Route(path = "/app/setPin")
public class SetPinActivity extends BaseMvpActivity implements SetPinView {
    public ActivitySetPinBinding binding;
    /**
     * True while the second entry field is shown; back handling depends on it.
     */
    public boolean isConfirming = false;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_pin, null, false);
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.lb_confirm;
            LoadingButton lbConfirm = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (lbConfirm != null) {
                id = R.id.set_pin_enter;
                CodeEditText setPinEnter = (CodeEditText) ViewBindings.findChildViewById(view, id);
                if (setPinEnter != null) {
                    id = R.id.set_pin_enter_2;
                    CodeEditText setPinEnter2 = (CodeEditText) ViewBindings.findChildViewById(view, id);
                    if (setPinEnter2 != null) {
                        id = R.id.set_pin_label;
                        TextView setPinLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (setPinLabel != null) {
                            id = R.id.set_pin_tips;
                            TextView setPinTips = (TextView) ViewBindings.findChildViewById(view, id);
                            if (setPinTips != null) {
                                id = R.id.tv_incorrect_password;
                                // tv_incorrect_password must exist, but it is not kept in the
                                // binding.
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    binding = new ActivitySetPinBinding((ConstraintLayout) view, ivBack, lbConfirm,
                                            setPinEnter, setPinEnter2, setPinLabel, setPinTips);
                                    return binding;
                                }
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
    public final boolean showToolbar() {
        return false;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new SetPinPresenter(this);
    }

    /**
     * The presenter calls this to put the confirm button into its loading state, and showMessage
     * to take it out.
     */
    @Override
    public final void showWarning(String msg) {
        binding.lbConfirm.startLoading();
    }

    @Override
    public final void showMessage(String msg) {
        binding.lbConfirm.stopLoading();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        super.initView();
        // Keeps the PIN screen out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        BarUtils.transparentStatusBar(getWindow());
        binding.setPinEnter.postDelayed(new d_2(this, 3), 200L);
        // The confirm button starts disabled and dimmed until the second field changes.
        binding.lbConfirm.setAlpha(0.4f);
        binding.lbConfirm.setEnabled(false);
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 7));
        binding.setPinEnter.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {

            @Override
            public void onInputFinish() {
                disableNextButton();
            }

            // Any change in the first field switches to the confirm stage.
            @Override
            public void onInputChange(String str) {
                enterConfirmMode();
            }
        });

        binding.setPinEnter2.setOnInputFinishListener(
                new CodeEditText.OnInputFinishListener() {
                    // Any change in the second field enables the confirm button.
                    @Override
                    public void onInputChange(String str) {
                        binding.lbConfirm.setClickable(true);
                        binding.lbConfirm.setAlpha(1.0f);
                        binding.lbConfirm.setEnabled(true);
                    }

                    @Override
                    public void onInputFinish() {
                        // Finishing with an empty second field returns to the first stage, with
                        // the button enabled and labelled Next.
                        if (TextUtils.isEmpty(binding.setPinEnter2.getEditableText())) {
                            binding.setPinLabel.setText(R.string.app_set_your_pin);
                            binding.setPinTips.setText(R.string.app_please_set_the_pin);
                            binding.setPinEnter2.setVisibility(View.INVISIBLE);
                            binding.setPinEnter.setVisibility(View.VISIBLE);
                            binding.setPinEnter.requestFocus();
                            isConfirming = false;
                            binding.lbConfirm.setClickable(true);
                            binding.lbConfirm.setAlpha(1.0f);
                            binding.lbConfirm.setEnabled(true);
                            binding.lbConfirm.setText(getString(R.string.app_next));
                            return;
                        }
                        disableNextButton();
                    }
                }
        );
        // Replaces the back listener set earlier in this method; only this one stays active.
        binding.ivBack.setOnClickListener(new ViewClickListener(this, 4));
        binding.lbConfirm.setOnClickListener(new app.click2.ClickDispatcher(this, 4));
    }

    /**
     * INVISIBLE keeps each field's layout space, so swapping them does not shift the screen.
     */
    public final void enterConfirmMode() {
        isConfirming = true;
        binding.setPinEnter2.setVisibility(View.VISIBLE);
        binding.setPinEnter.setVisibility(View.INVISIBLE);
        binding.setPinLabel.setText(R.string.app_re_enter_pin);
        binding.setPinTips.setText(R.string.app_for_your_payment_security);
        binding.setPinEnter2.postDelayed(new a_2(this, 2), 250);
        binding.setPinEnter2.requestFocus();
        // The button is disabled only when the second field is empty; a value already typed there
        // keeps it enabled.
        if (TextUtils.isEmpty(binding.setPinEnter2.getEditableText())) {
            disableNextButton();
        }
    }

    public final void disableNextButton() {
        binding.lbConfirm.setClickable(false);
        binding.lbConfirm.setAlpha(0.4f);
        binding.lbConfirm.setEnabled(false);
    }

    @Override
    public final void requestPinSetup() {
        ((SetPinPresenter) this.presenter).submitPin();
    }

    @Override
    public final void onLoginResult(LoginResp loginResp) {
        // With no login result, the user is sent to login and this screen closes.
        if (loginResp == null) {
            Router.route(null, "/partner/login", null, null);
            finish();
            return;
        }
        Router.routeWithExecute(this, "/homev3/main", null, null, 268468224, -1);
        ActivityUtils.finishAllActivities(true);
    }

    @Override
    public final void onDataEmpty() {

    }

    @Override
    public final void onBackPressed() {
        // Back never leaves directly while confirming; it goes through handleBack.
        handleBack();
    }

    public final void handleBack() {
        // In the confirm stage, back clears the second entry and returns to the first stage; the
        // first field keeps its text.
        if (this.isConfirming) {
            binding.setPinEnter2.setText("");
            binding.setPinLabel.setText(R.string.app_set_your_pin);
            binding.setPinTips.setText(R.string.app_please_set_the_pin);
            binding.setPinEnter2.setVisibility(View.INVISIBLE);
            binding.setPinEnter.setVisibility(View.VISIBLE);
            binding.setPinEnter.requestFocus();
            isConfirming = false;
            return;
        }
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Both entries are wiped whenever the screen stops, so no typed PIN remains when it is
        // shown again.
        binding.setPinEnter.setText("");
        binding.setPinEnter2.setText("");
        binding.setPinEnter.reset();
        binding.setPinEnter2.reset();
    }

}
