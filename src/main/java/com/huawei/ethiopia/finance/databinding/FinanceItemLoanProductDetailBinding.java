/*
 * Base binding for a loan product detail item that exposes only its linear-layout root as
 * rootLayout; passing 0 to the parent means no observable fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemLoanProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FinanceItemLoanProductDetailBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
