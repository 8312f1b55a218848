/*
 * Shows the result after a customer is registered or upgraded. The isRegister extra picks the
 * message and, for an upgrade, hides the second button and the title text. Both buttons receive
 * their click listeners in either case.
 */
package com.huawei.payment.ui.registercustomer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.astp.garsarex.ui.video.VideoClickListener;
import com.huawei.astp.garsarex.ui.video.VideoOkClickListener;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityRegisterSuccessBinding;

/**
 * <p>Description: 注册成功的展示界面</p>
 */
public class RegisterSuccessActivity extends BaseTitleActivity {
    public static final int DEFAULT_VALUE;
    public ActivityRegisterSuccessBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is checked in turn, and missingId names the first absent one in the
        // exception.
        View view = getLayoutInflater().inflate(R.layout.activity_register_success, null, false);
        int missingId = R.id.btn_ok;
        LoadingButton okButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.btn_ok);
        if (okButton != null) {
            missingId = R.id.lb_cash_in;
            LoadingButton cashInButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_cash_in);
            if (cashInButton != null) {
                missingId = R.id.tv_description;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                if (descriptionText != null) {
                    missingId = R.id.tv_status;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                    if (statusText != null) {
                        return binding = new ActivityRegisterSuccessBinding((ConstraintLayout) view, okButton,
                                cashInButton, descriptionText, statusText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra counts as a registration because the default is true.
            boolean register = intent.getBooleanExtra("isRegister", true);
            if (register) {
                // 注册
                binding.messageText.setText(getString(R.string.app_register_success));
            } else {
                // upgrade
                binding.secondButton.setVisibility(View.INVISIBLE);
                // INVISIBLE hides these views but keeps their space, so the layout does not shift
                // on the upgrade screen.
                binding.titleText.setVisibility(View.INVISIBLE);
                binding.messageText.setText(getString(R.string.app_upgrade_success));
            }

        }

        // Listeners are attached outside the intent check, so they are set in every case,
        // including for the second button after it has been hidden.
        binding.firstButton.setOnClickListener(new VideoOkClickListener(this, 13));
        binding.secondButton.setOnClickListener(new VideoClickListener(this, 8));
    }

    @Override
    public final void initData() {
        // no data to load
    }
}
