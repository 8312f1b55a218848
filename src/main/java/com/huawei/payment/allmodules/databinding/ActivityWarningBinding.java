/*
 * Wraps a layout whose only referenced view is its constraint-layout root, so the binding serves
 * just to hand that root to callers through getRoot.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWarningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityWarningBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
