/*
 * Offers a PIN management menu at route "/partner/pinManagement" with change-PIN and forgot-PIN
 * text entries. createViewBinding checks four children and keeps the two text views. initView
 * makes the activity the click listener for both. onClick acts only on the forgot-PIN entry, which
 * opens ForgotPinActivity.
 */
package com.huawei.payment.ui.setting.password;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivityPasswordManagementBinding;

@Route(path = "/partner/pinManagement")
public class PasswordManagementActivity extends BaseTitleActivity implements View.OnClickListener {
    public ActivityPasswordManagementBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_password_management, null, false);
        // id of the required child checked last, reported if it is missing
        int id = R.id.iv_logo;
        // iv_logo and iv_more must exist but are not kept; the lookups stop at the first missing
        // view.
        if (ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
            id = R.id.iv_more;
            if (ViewBindings.findChildViewById(view, R.id.iv_more) != null) {
                id = R.id.tv_change_pin;
                TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_change_pin);
                if (primaryText != null) {
                    id = R.id.tv_forget_pin;
                    TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forget_pin);
                    if (secondaryText != null) {
                        // The first text view passed is tv_change_pin and the second is
                        // tv_forget_pin, the order initView relies on when wiring listeners.
                        binding = new ActivityPasswordManagementBinding((ConstraintLayout) view, primaryText,
                                secondaryText);
                        return binding;
                    }
                }
            }
        }
        // id still holds the ID whose lookup failed, so the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.app_pin_management);
        binding.primaryText.setOnClickListener(this);
        // Both entries share this activity as listener, so onClick must tell them apart by view
        // ID.
        binding.secondaryText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only tv_forget_pin leads anywhere; a click with any other ID does nothing here.
        if (id == R.id.tv_forget_pin) {
            launchActivity(ForgotPinActivity.class, false);
        }
    }
}
