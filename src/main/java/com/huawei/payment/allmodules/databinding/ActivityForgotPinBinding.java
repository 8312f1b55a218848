/*
 * Holds a ConstraintLayout root and one LoadingButton, both final and set by the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityForgotPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LoadingButton submitButton;

    public ActivityForgotPinBinding(@NonNull ConstraintLayout root,
            @NonNull LoadingButton submitButton) {
        this.rootLayout = root;
        this.submitButton = submitButton;
    }

    /**
     * Returns the root given to the constructor; the button is reached only through submitButton.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
