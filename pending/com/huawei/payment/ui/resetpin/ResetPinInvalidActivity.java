/*
 * Shows a notice that PIN reset is suspended, with two buttons. isTitleBarEnabled returns false
 * for this screen. createViewBinding stores the binding that fillData and initView use: fillData
 * sets the fixed title and description, and initView wires the buttons, with the primary button
 * simply closing the screen.
 */
package com.huawei.payment.ui.resetpin;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.astp.garsarex.ui.g;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivityResetPinInvalidBinding;

public class ResetPinInvalidActivity extends BaseTitleActivity {

    public ActivityResetPinInvalidBinding binding;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * missingId is set before each lookup, so the exception names the first absent view. iv_icon
     * is only checked for presence and is not bound. The root must be a ConstraintLayout for the
     * cast.
     */
    @Override
    public ViewBinding createViewBinding() {
        // Inflates the layout and binds the required views
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_invalid, null, false);
        int missingId = R.id.btn_primary;
        TextView primaryButton = ViewBindings.findChildViewById(view, R.id.btn_primary);
        if (primaryButton != null) {
            missingId = R.id.btn_secondary;
            TextView secondaryButton = ViewBindings.findChildViewById(view, R.id.btn_secondary);
            if (secondaryButton != null) {
                missingId = R.id.iv_icon;
                if (ViewBindings.findChildViewById(view, R.id.iv_icon) != null) {
                    missingId = R.id.tv_description;
                    TextView descriptionText = ViewBindings.findChildViewById(view, R.id.tv_description);
                    if (descriptionText != null) {
                        missingId = R.id.tv_title;
                        TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleText != null) {
                            return binding = new ActivityResetPinInvalidBinding((ConstraintLayout) view, primaryButton,
                                    secondaryButton, descriptionText, titleText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void fillData() {
        // Both texts come from fixed string resources; nothing is read from the Intent.
        binding.titleText.setText(R.string.app_reset_pin_is_suspended);
        binding.descriptionText.setText(R.string.app_you_cannot_reset_pin_for_now_as_secret);
    }

    @Override
    public void initView() {
        super.initView();
        // The primary button only finishes this activity.
        binding.primaryButton.setOnClickListener((v) -> finish());
        binding.secondaryButton.setOnClickListener(new g(this, 13));
    }
}
