/*
 * Shows the outcome of a customer registration or upgrade, chosen by the boolean extra isRegister
 * on the launching intent; in the upgrade case the second button and the first text are also
 * hidden. Both buttons get their listeners in initView after the texts are set.
 */
package com.huawei.allmodules.ui.registercustomer;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityRegisterSuccessBinding;

import app.click2.ClickHandler;

import dispatch.ClickDispatcher;
public class RegisterSuccessActivity extends BaseTitleActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityRegisterSuccessBinding binding;

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBodyBinding() {
        binding = ActivityRegisterSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initView() {
        super.initView();
        Intent intent = getIntent();
        // With no intent, the status text keeps the text from the layout.
        if (intent != null) {
            // A missing extra counts as true, so a launch without it shows the registration
            // message.
            if (intent.getBooleanExtra("isRegister", true)) {
                binding.secondText.setText(getString(R.string.app_register_success));
            } else {
                // The cash-in button and description keep their layout space but are hidden.
                binding.secondButton.setVisibility(View.INVISIBLE);
                binding.firstText.setVisibility(View.INVISIBLE);
                binding.secondText.setText(getString(R.string.app_upgrade_success));
            }
        }
        // Both listeners are built with this activity and the value 2. The second button gets its
        // listener even when it is hidden, but an invisible view receives no taps.
        binding.firstButton.setOnClickListener(new ClickHandler(this, 2));
        binding.secondButton.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
