/*
 * Abstract toolbar binding that exposes the root ConstraintLayout as a public field, which the
 * generated subclass fills in.
 */
package com.huawei.payment.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    public CommonToolbarBinding(Object obj, View view, ConstraintLayout constraintLayout2) {
        // Passes zero as the count of observed local fields.
        super(obj, view, 0);
        this.constraintLayout = constraintLayout2;
    }
}
