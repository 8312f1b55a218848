/*
 * Wraps a single ConstraintLayout root and returns it from getRoot, and the binding holds no other
 * views.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityEmptyBinding(@NonNull ConstraintLayout root) {
        this.rootLayout = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
