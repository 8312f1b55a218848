/*
 * Holds a ConstraintLayout root and two TextViews found elsewhere; the constructor stores them as
 * given, and getRoot returns the root so the whole tree can be attached or shown.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPasswordManagementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * textOne and textTwo share a type, so argument order alone decides which field gets which
     * view.
     */
    public ActivityPasswordManagementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textOne, @NonNull TextView textTwo) {
        this.rootLayout = rootView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
