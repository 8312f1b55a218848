/*
 * Wraps a layout whose sole bound view is its ConstraintLayout root: the constructor stores that
 * root and getRoot returns it, so the binding serves only to hand the view tree to its caller.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOrganizationCreateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityOrganizationCreateBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
