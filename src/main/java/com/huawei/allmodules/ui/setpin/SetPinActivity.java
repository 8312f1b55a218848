/*
 * Runs a two-stage PIN setup screen: the user enters a PIN in one code field, then re-enters it in
 * a second field that replaces the first. isConfirming records the stage, and the confirm button's
 * clickable, enabled and alpha states follow what each field reports. Back during confirmation
 * returns to the first stage instead of closing the screen. Submission goes through
 * SetPinPresenter, and onLoginResult routes either to login or to the home screen. The window is
 * marked secure, and both fields are wiped when the activity stops.
 */
package com.huawei.allmodules.ui.setpin;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.listeners.KeyboardOrCloseRunnable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.listeners.KeyboardOrPreloadRunnable;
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

@Route(path = "/app/setPin")
public class SetPinActivity extends BaseMvpActivity implements SetPinView {
    public ActivitySetPinBinding binding;
    /**
     * Set true by enterConfirmMode. It is cleared by handleBack and by emptying the confirm field,
     * and it decides what back does.
     */
    public boolean isConfirming = false;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_pin, null, false);
        // Lookups run in order, with id tracking the current one for the error message;
        // tv_incorrect_password must exist but is not kept in the binding.
        int id = R.id.logo_image;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.confirm_button;
            LoadingButton lbConfirm = ViewBindings.findChildViewById(view, id);
            if (lbConfirm != null) {
                id = R.id.pin_input;
                CodeEditText pinInput = ViewBindings.findChildViewById(view, id);
                if (pinInput != null) {
                    id = R.id.confirm_pin_input;
                    CodeEditText confirmPinInput = ViewBindings.findChildViewById(view, id);
                    if (confirmPinInput != null) {
                        id = R.id.title_text;
                        TextView setPinLabel = ViewBindings.findChildViewById(view, id);
                        if (setPinLabel != null) {
                            id = R.id.subtitle_text;
                            TextView setPinTips = ViewBindings.findChildViewById(view, id);
                            if (setPinTips != null) {
                                id = R.id.tv_incorrect_password;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    binding = new ActivitySetPinBinding((ConstraintLayout) view, ivBack, lbConfirm,
                                            pinInput, confirmPinInput, setPinLabel, setPinTips);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showToolbar() {
        return false;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // The presenter receives this activity as its SetPinView, which requestPinSetup depends
        // on.
        return new SetPinPresenter(this);
    }

    @Override
    public final void showWarning(String msg) {
        // The message is ignored; this only starts the button's loading state, and showMessage
        // stops it.
        binding.confirmButton.startLoading();
    }

    @Override
    public final void showMessage(String msg) {
        binding.confirmButton.stopLoading();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        super.initView();
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // PINs are typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        BarUtils.transparentStatusBar(getWindow());
        // Posted to pinInput's queue to run 200 ms later.
        binding.pinInput.postDelayed(new KeyboardOrPreloadRunnable(this, 3), 200L);
        // The confirm button starts disabled and dimmed until the second field is complete.
        binding.confirmButton.setAlpha(0.4f);
        binding.confirmButton.setEnabled(false);
        binding.logoImage.setOnClickListener(new ClickDispatcher(this, 7));
        binding.pinInput.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {

            @Override
            public void onInputFinish() {
                // Any time the first field reports this callback, the confirm button goes back to
                // disabled.
                disableNextButton();
            }

            // The complete first entry switches to the confirm stage.
            @Override
            public void onInputChange(String code) {
                enterConfirmMode();
            }
        });

        binding.confirmPinInput.setOnInputFinishListener(
                new CodeEditText.OnInputFinishListener() {
                    // The complete second entry enables the confirm button.
                    @Override
                    public void onInputChange(String code) {
                        binding.confirmButton.setClickable(true);
                        binding.confirmButton.setAlpha(1.0f);
                        binding.confirmButton.setEnabled(true);
                    }

                    @Override
                    public void onInputFinish() {
                        // Emptying the second field returns to the first stage, with the button
                        // enabled and labelled Next; any other change disables it.
                        if (TextUtils.isEmpty(binding.confirmPinInput.getEditableText())) {
                            binding.titleText.setText(R.string.app_set_your_pin);
                            binding.subtitleText.setText(R.string.app_please_set_the_pin);
                            binding.confirmPinInput.setVisibility(View.INVISIBLE);
                            binding.pinInput.setVisibility(View.VISIBLE);
                            binding.pinInput.requestFocus();
                            isConfirming = false;
                            binding.confirmButton.setClickable(true);
                            binding.confirmButton.setAlpha(1.0f);
                            binding.confirmButton.setEnabled(true);
                            binding.confirmButton.setText(getString(R.string.app_next));
                            return;
                        }
                        disableNextButton();
                    }
                }
        );
        // Taps on the logo image go to ViewClickListener with code 4, and taps on the confirm
        // button go to the click2 dispatcher.
        binding.logoImage.setOnClickListener(new ViewClickListener(this, 4));
        binding.confirmButton.setOnClickListener(new app.click2.ClickDispatcher(this, 4));
    }

    /**
     * Switches to the second stage and focuses the confirm field after swapping visibility, so
     * input lands in the visible field. The button is disabled only when the confirm field is
     * empty; if the field already holds text, the button keeps its current state.
     */
    public final void enterConfirmMode() {
        isConfirming = true;
        binding.confirmPinInput.setVisibility(View.VISIBLE);
        binding.pinInput.setVisibility(View.INVISIBLE);
        binding.titleText.setText(R.string.app_re_enter_pin);
        binding.subtitleText.setText(R.string.app_for_your_payment_security);
        binding.confirmPinInput.postDelayed(new KeyboardOrCloseRunnable(this, 2), 250);
        binding.confirmPinInput.requestFocus();
        if (TextUtils.isEmpty(binding.confirmPinInput.getEditableText())) {
            disableNextButton();
        }
    }

    /**
     * Sets all three properties together; every path that enables the button restores the same
     * three, with alpha 1.0.
     */
    public final void disableNextButton() {
        binding.confirmButton.setClickable(false);
        binding.confirmButton.setAlpha(0.4f);
        binding.confirmButton.setEnabled(false);
    }

    /**
     * The cast holds because createPresenter returns a SetPinPresenter.
     */
    @Override
    public final void requestPinSetup() {
        ((SetPinPresenter) this.presenter).submitPin();
    }

    @Override
    public final void onLoginResult(LoginResp loginResp) {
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
        handleBack();
    }

    /**
     * In the confirm stage, this clears the second field and shows the first again without
     * finishing. In the first stage, it closes the screen.
     */
    public final void handleBack() {
        if (this.isConfirming) {
            binding.confirmPinInput.setText("");
            binding.titleText.setText(R.string.app_set_your_pin);
            binding.subtitleText.setText(R.string.app_please_set_the_pin);
            binding.confirmPinInput.setVisibility(View.INVISIBLE);
            binding.pinInput.setVisibility(View.VISIBLE);
            binding.pinInput.requestFocus();
            isConfirming = false;
            return;
        }
        finish();
    }

    @Override
    public final void onStop() {
        // Both fields are emptied and reset, so no entered digits remain when the screen is shown
        // again.
        super.onStop();
        binding.pinInput.setText("");
        binding.confirmPinInput.setText("");
        binding.pinInput.reset();
        binding.confirmPinInput.reset();
    }

}
