/*
 * Holds the FrameLayout of a layout for the implementing binding class; the 0 passed to super
 * means no observable local fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceActivityMyTelebirrMelaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public FinanceActivityMyTelebirrMelaBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

}
