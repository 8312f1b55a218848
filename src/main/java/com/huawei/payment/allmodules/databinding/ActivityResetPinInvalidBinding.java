/*
 * Groups four text views and their ConstraintLayout root, all passed in by a caller that has
 * already found them. This class performs no inflation or lookup of its own.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the suspended-reset screen: its title, description and two buttons.
 */
public final class ActivityResetPinInvalidBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Both button fields are typed as TextView, so any TextView with the matching role fits them,
     * whether or not it is a Button.
     */
    @NonNull
    public final TextView btnPrimary;
    @NonNull
    public final TextView btnSecondary;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public ActivityResetPinInvalidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPrimary, @NonNull TextView btnSecondary, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
