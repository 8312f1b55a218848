package com.huawei.payment.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the checkout activity (activity_check_stand.xml): the container that fades in and out.
 */
public abstract class ActivityCheckStandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutContainer;

    protected ActivityCheckStandBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layoutContainer) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
    }
}
