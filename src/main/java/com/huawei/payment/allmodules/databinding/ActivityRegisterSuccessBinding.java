package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Holds the registration success screen: two loading buttons and two text views.
 */
public final class ActivityRegisterSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingButton firstButton;
    @NonNull
    public final LoadingButton secondButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Both buttons and both texts share a type each, so argument order alone decides which field
     * each view lands in.
     */
    public ActivityRegisterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton firstButton, @NonNull LoadingButton secondButton, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
