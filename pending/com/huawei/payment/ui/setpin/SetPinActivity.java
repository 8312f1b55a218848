/*
 * Runs a two-step PIN setup screen. The first code field takes the PIN. Finishing it shows a
 * second field to re-enter it, and the confirm button is enabled once that field finishes. The
 * confirmingPin flag records which step is showing; back presses and an emptied second field
 * return to the first step. Loading state and login results come through the SetPinView callbacks
 * from SetPinPresenter, and a result either routes to login or to the home screen.
 */
package com.huawei.payment.ui.setpin;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.d_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.huawei.astp.garsarex.ui.c0_2;
import com.huawei.astp.garsarex.ui.e0_2;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivitySetPinBinding;
import com.huawei.allmodules.widget.CodeEditText;

import listeners.IndexedClickListener;

import mvp.MvpPresenter;

import router.RouteNavigator;

import setpin.SetPinPresenter;
import setpin.SetPinView;

import tasks.IndexedRunnable;

@Route(path = "/app/setPin")
public class SetPinActivity extends BaseMvpActivity implements SetPinView {
    public static final int ZERO = 0;
    public ActivitySetPinBinding binding;
    /**
     * True only while the second field is shown. showConfirmStep sets it, and resetPinEntry and
     * the emptied-second-field branch clear it.
     */
    public boolean confirmingPin = false;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_pin, null, false);
        // Same pattern as other screens: missingId follows each lookup so the exception names the
        // first absent view. tv_incorrect_password is checked but not kept in the binding.
        int missingId = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            missingId = R.id.lb_confirm;
            LoadingButton lbConfirm = ViewBindings.findChildViewById(view, R.id.lb_confirm);
            if (lbConfirm != null) {
                missingId = R.id.set_pin_enter;
                CodeEditText setPinEnter = ViewBindings.findChildViewById(view, R.id.set_pin_enter);
                if (setPinEnter != null) {
                    missingId = R.id.set_pin_enter_2;
                    CodeEditText setPinEnter2 = ViewBindings.findChildViewById(view, R.id.set_pin_enter_2);
                    if (setPinEnter2 != null) {
                        missingId = R.id.set_pin_label;
                        TextView setPinLabel = ViewBindings.findChildViewById(view, R.id.set_pin_label);
                        if (setPinLabel != null) {
                            missingId = R.id.set_pin_tips;
                            TextView setPinTips = ViewBindings.findChildViewById(view, R.id.set_pin_tips);
                            if (setPinTips != null) {
                                missingId = R.id.tv_incorrect_password;
                                if (ViewBindings.findChildViewById(view, R.id.tv_incorrect_password) != null) {
                                    return binding = new ActivitySetPinBinding((ConstraintLayout) view, ivBack,
                                            lbConfirm, setPinEnter, setPinEnter2, setPinLabel, setPinTips);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showLoading(String msg) {
        // Loading is shown only as the confirm button's own spinner.
        binding.lbConfirm.startLoading();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new SetPinPresenter(this);
    }

    /**
     * On the confirm step, this clears the second field, restores the first step's texts and
     * field, and refocuses it. On the first step, it closes the screen.
     */
    public final void resetPinEntry() {
        if (confirmingPin) {
            binding.setPinEnter2.setText("");
            binding.setPinLabel.setText(R.string.app_set_your_pin);
            binding.setPinTips.setText(R.string.app_please_set_the_pin);
            binding.setPinEnter2.setVisibility(View.INVISIBLE);
            binding.setPinEnter.setVisibility(View.VISIBLE);
            binding.setPinEnter.requestFocus();
            confirmingPin = false;
        } else {
            finish();
        }
    }

    /**
     * Called when the first field finishes. The flag is set before the views change, so a back
     * press from here returns to step one.
     */
    public final void showConfirmStep() {
        confirmingPin = true;

        binding.setPinEnter2.setVisibility(View.VISIBLE);
        binding.setPinEnter.setVisibility(View.INVISIBLE);
        binding.setPinLabel.setText(R.string.app_re_enter_pin);
        binding.setPinTips.setText(R.string.app_for_your_payment_security);
        // The posted task runs 250 ms later, after the requestFocus on the next line has already
        // taken effect.
        binding.setPinEnter2.postDelayed(new d_2(this, 3), 250);
        binding.setPinEnter2.requestFocus();


        // A second field that still holds text keeps the button state it had; only an empty field
        // disables it.
        if (TextUtils.isEmpty(binding.setPinEnter2.getEditableText())) {
            disableNextButton();
        }
    }

    /**
     * Dims the button to 40 percent and turns off both clicking and the enabled state together;
     * the enable paths reverse all three.
     */
    public final void disableNextButton() {
        binding.lbConfirm.setClickable(false);
        binding.lbConfirm.setAlpha(0.4f);
        binding.lbConfirm.setEnabled(false);
    }

    @Override
    public final void initView() {
        super.initView();
        // FLAG_SECURE stops screenshots of the window and stops its content from showing on
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        e_2.h(getWindow());
        binding.setPinEnter.postDelayed(new IndexedRunnable(this, 1), 200);
        // The button starts dimmed and disabled until the second field finishes.
        binding.lbConfirm.setAlpha(0.4f);
        binding.lbConfirm.setEnabled(false);
        // A view keeps only one click listener, so the IndexedClickListener set on ivBack further
        // down replaces this one.
        binding.ivBack.setOnClickListener(new c0_2(this, 13));
        // Finishing the first field moves to the confirm step; any edit to it disables the button.
        binding.setPinEnter.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {
            @Override
            public final void onInputFinished(String s) {
                showConfirmStep();
            }

            @Override
            public final void onInputChanged() {
                disableNextButton();
            }
        });
        binding.setPinEnter2.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {
            @Override
            public final void onInputFinished(String s) {
                // Entering the full second code is the only path shown that enables the button
                // while the confirm step stays open.
                binding.lbConfirm.setClickable(true);
                binding.lbConfirm.setAlpha(1f);
                binding.lbConfirm.setEnabled(true);
            }

            @Override
            public final void onInputChanged() {
                // Emptying the second field drops back to step one and re-enables the button with
                // the Next text. Any other edit disables the button until the code is finished
                // again.
                if (TextUtils.isEmpty(binding.setPinEnter2.getEditableText())) {
                    binding.setPinLabel.setText(R.string.app_set_your_pin);
                    binding.setPinTips.setText(R.string.app_please_set_the_pin);
                    binding.setPinEnter2.setVisibility(View.INVISIBLE);
                    binding.setPinEnter.setVisibility(View.VISIBLE);
                    binding.setPinEnter.requestFocus();
                    confirmingPin = false;
                    binding.lbConfirm.setClickable(true);
                    binding.lbConfirm.setAlpha(1f);
                    binding.lbConfirm.setEnabled(true);
                    binding.lbConfirm.setText(getString(R.string.app_next));
                } else {
                    disableNextButton();
                }
            }
        });
        binding.ivBack.setOnClickListener(new IndexedClickListener(this, 15));
        binding.lbConfirm.setOnClickListener(new e0_2(this, 15));
    }


    @Override
    public final void hideLoading(String msg) {
        binding.lbConfirm.stopLoading();
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through resetPinEntry, so from the confirm step it returns to step one
        // instead of closing the screen.
        resetPinEntry();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Both fields are cleared and reset whenever the screen stops, so typed PIN digits do not
        // remain when the user returns.
        binding.setPinEnter.setText("");
        binding.setPinEnter2.setText("");
        binding.setPinEnter.resetInput();
        binding.setPinEnter2.resetInput();
    }

    @Override
    public final void onEmptyState() {

    }

    @Override
    public final void onLoginResult(LoginResp resp) {
        // A null response sends the user to the login route and closes this screen.
        if (resp == null) {
            RouteNavigator.navigate(null, "/partner/login", null, null);
            finish();
        } else {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            RouteNavigator.navigateWithFlags(this, "/homev3/main", null, null, 268468224, -1);

            // Runs only after the home navigation on a non-null response.
            com.blankj.utilcode.util.a_2.a(true);
        }
    }

    /**
     * Delegates to the presenter; the cast relies on createPresenter returning a SetPinPresenter.
     */
    @Override
    public final void onPinRetry() {
        ((SetPinPresenter) presenter).retry();
    }
}
