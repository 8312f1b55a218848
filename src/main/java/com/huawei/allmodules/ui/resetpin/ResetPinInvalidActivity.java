/*
 * Terminal screen shown when resetting the PIN is suspended. It binds a title, a description and
 * two buttons, fills the texts with fixed suspension strings, and hides the toolbar.
 * ResetPinSecretActivity opens it from showTooManyAttempts.
 */
package com.huawei.allmodules.ui.resetpin;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher;
import app.click.ViewClickHandler;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityResetPinInvalidBinding;

public class ResetPinInvalidActivity extends BaseTitleActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityResetPinInvalidBinding binding;

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflated without a parent. The root must be a ConstraintLayout for the cast below.
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin_invalid, null, false);
        // Every required view has to be present in the inflated layout
        int id = R.id.btn_primary;
        // id tracks the latest lookup, so the thrown message names the first view that is missing.
        TextView primaryText = ViewBindings.findChildViewById(root, id);
        if (primaryText != null) {
            id = R.id.btn_secondary;
            TextView secondaryText = ViewBindings.findChildViewById(root, id);
            if (secondaryText != null) {
                id = R.id.iv_icon;
                // The icon only has to exist; no reference to it is kept.
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.tv_description;
                    TextView descriptionText = ViewBindings.findChildViewById(root, id);
                    if (descriptionText != null) {
                        id = R.id.tv_title;
                        TextView titleText = ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                            binding = new ActivityResetPinInvalidBinding((ConstraintLayout) root, primaryText,
                                    secondaryText, descriptionText, titleText);
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The resource name makes the message readable.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        binding.btnPrimary.setOnClickListener(new ViewClickHandler(this, 5));
        binding.btnSecondary.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public final void initData() {
        // Both texts are fixed resources; nothing from the intent is shown.
        binding.tvTitle.setText(R.string.app_reset_pin_is_suspended);
        binding.tvDescription.setText(R.string.app_you_cannot_reset_pin_for_now_as_secret);
    }

    /** The screen carries its own title, so the app bar with its back arrow stays hidden. */
    @Override
    public final boolean showToolbar() {
        return false;
    }
}
