/*
 * Hosts the checkout flow in one Activity whose fragments are switched by a NavController.
 * showCheckStand stores the checkout response and the button text in an activity-scoped
 * CheckStandViewModel, fades the container in, and then navigates either to the checkout panel or
 * straight to PIN entry. Leaving goes through fadeOutAndFinish, which fades out, finishes without
 * a transition animation and hands the response, possibly null, to the CheckoutLauncher callback.
 * Subclasses supply initViews and showMessage, and navController must be set before a back press
 * or showCheckStand, since both dereference it directly.
 */
package com.huawei.payment.checkout.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.databinding.ActivityCheckStandBinding;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;

import app.checkout.CheckoutLauncher;

/**
 * CheckStand entry Activity.
 * Delegates to BaseCheckStandFragment by navigation.
 */
public abstract class BaseCheckStandActivity extends AppCompatActivity {

    /**
     * Passed to overridePendingTransition for both the enter and the exit animation, where 0 means
     * no animation.
     */
    public static final int DEFAULT_CODE = 0;
    public NavController navController;
    public CheckStandViewModel viewModel;
    public ActivityCheckStandBinding binding;
    public abstract void initViews();

    public abstract void showMessage(String message);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens with no window animation. The visible transition is the container fade in
        // showCheckStand.
        overridePendingTransition(DEFAULT_CODE, DEFAULT_CODE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_stand);

        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, false);
    }

    public void navigateFromIntent(NavController navController) {
        Intent intent = getIntent();
        // With showPopDialog the panel is skipped: the PIN screen opens directly and receives the
        // flag as an argument, so its close button finishes the Activity instead of popping back
        // to the panel.
        boolean showPopDialog = intent.getBooleanExtra("showPopDialog", false);
        if (showPopDialog) {
            // Pass showPopDialog to bundle as navigation arguments
            Bundle args = new Bundle(1);
            args.putBoolean("showPopDialog", true);
            navController.navigate(R.id.action_emptyFragment_to_inputPinFragment, args);
        } else {
            navController.navigate(R.id.action_open_checkStandFragment);
        }
    }

    /**
     * Fade out and finish Activity when exiting.
     */
    public final void fadeOutAndFinish(TransferResp response) {
        binding.layoutContainer.animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // runOnUiThreadDelayed with a delay of 0 queues finishWithSuccess as a
                        // later main-thread task, so the animation-end callback returns before the
                        // Activity finishes.
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            finishWithSuccess(response);
                        }, 0L);
                    }
                })
                .start();
    }

    /**
     * Finish with checkout info
     * @param response The checkout success response
     */
    public void finishWithSuccess(TransferResp response) {
        // The Activity finishes before the callback runs. The callback receives null when the user
        // closed or backed out instead of paying.
        finish();
        CheckoutLauncher.Holder.INSTANCE.callback
                .onSuccess(response);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(DEFAULT_CODE, DEFAULT_CODE);
    }

    @Override
    public final void onBackPressed() {
        // popBackStack returns true when a destination was popped. Landing on emptyFragment, or on
        // no destination, means no checkout screen is left, so the Activity fades out. When
        // nothing could be popped, the default back handling applies.
        if (navController.popBackStack()) {
            NavDestination navDestination = navController.getCurrentDestination();
            if (navDestination == null || navDestination.getId() == R.id.emptyFragment) {
                fadeOutAndFinish(null);
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Load checkout data and start animation.
     */
    public final void showCheckStand(CheckoutResp checkoutResp) {
        // Set checkout response to ViewModel
        viewModel = new ViewModelProvider(this).get(CheckStandViewModel.class);
        viewModel.setCheckoutResp(checkoutResp);

        // Resolve custom button text from Intent
        Intent intent = getIntent();
        String buttonText = intent.getStringExtra("buttonText");
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = getString(R.string.pay);
        }
        // Set before the delayed navigation, so CheckStandFragment finds it when its view is
        // created. That fragment still falls back to the pay string itself.
        viewModel.buttonText = buttonText;

        // Fade in the container
        binding.layoutContainer.animate()
                .alpha(1f)
                .setDuration(200L)
                .start();

        // Navigate after a short delay
        binding.layoutContainer.postDelayed(() -> {
            navigateFromIntent(navController);
        }, 50L);
    }
}
