/*
 * Serves the "/partner/pinManagement" route as a menu with two text entries for changing or
 * recovering the PIN. createBodyBinding checks that the logo, the more icon and both entries
 * exist, and keeps only the two entries. initView wires those entries to this activity's click
 * handler. onClick dispatches by view id, either routing by path or starting ForgotPinActivity
 * directly.
 */
package com.huawei.allmodules.ui.setting.password;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityPasswordManagementBinding;

import app.route.Router;

@Route(path = "/partner/pinManagement")
public class PasswordManagementActivity extends BaseTitleActivity implements View.OnClickListener {
    public ActivityPasswordManagementBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_password_management, null, false);
        // id follows each lookup so the thrown exception names the first missing view; the two
        // ImageViews are checked for presence only.
        int id = R.id.iv_logo;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_more;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_change_pin;
                TextView changePinText = ViewBindings.findChildViewById(view, id);
                if (changePinText != null) {
                    id = R.id.tv_forget_pin;
                    TextView forgetPinText = ViewBindings.findChildViewById(view, id);
                    if (forgetPinText != null) {
                        return binding = new ActivityPasswordManagementBinding((ConstraintLayout) view, changePinText,
                                forgetPinText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_pin_management);
        // Both binding entries share one listener, and onClick tells them apart only by view id. A
        // click is therefore matched as tv_change_pin or tv_forget_pin whichever binding field
        // holds it.
        binding.textOne.setOnClickListener(this);
        binding.textTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_change_pin opens the change-PIN screen, tv_forget_pin ForgotPinActivity.
        if (id == R.id.tv_change_pin) {
            Router.route(this, "/loginModule/change_pin", null, null);
        } else if (id == R.id.tv_forget_pin) {
            // ForgotPinActivity carries no @Route annotation, so it is opened here by class
            // instead of through Router.
            openActivity(ForgotPinActivity.class, false);
        }
    }
}
