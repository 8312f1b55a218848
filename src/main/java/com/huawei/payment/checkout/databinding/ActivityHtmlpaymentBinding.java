/*
 * Exposes the ConstraintLayout of activity_htmlpayment through rootLayout, on top of what
 * ViewDataBinding provides.
 */
package com.huawei.payment.checkout.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the H5 payment confirm screen (activity_htmlpayment.xml).
 */
public abstract class ActivityHtmlpaymentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass the observable field count through unchanged and supply the ConstraintLayout
     * they already found.
     */
    protected ActivityHtmlpaymentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
