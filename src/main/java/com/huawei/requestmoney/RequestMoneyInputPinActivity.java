/*
 * Shows the shared PIN-entry screen from its base class with a fade-in, and returns the entered
 * PIN to the caller as UTF-8 bytes in the "pin" extra with RESULT_OK. onCreate keeps the fade
 * animator in a field so onPinCancelled can stop it before hiding the container and closing.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;

@Route(path = "/requestMoneyModule/requestMoneyInputPin")
public class RequestMoneyInputPinActivity extends BaseRequestPinActivity {

    public ViewPropertyAnimator animator;

    @Override
    public final void onPinEntered(String pin) {
        // A null or empty PIN leaves the screen open and sets no result, so the user can keep
        // typing.
        if (TextUtils.isEmpty(pin)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.putExtra("pin", pin.getBytes("UTF-8"));
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            // Encoding failed: no result is set
        }

    }

    @Override
    public final void onPinCancelled() {
        if (animator != null) {
            animator.cancel();
        }
        binding.pinContainer.setAlpha(0.0F);
        finish();

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animator = binding.pinContainer.animate();
        animator.alpha(1).setDuration(300).setStartDelay(200);
        animator.start();
    }
}
