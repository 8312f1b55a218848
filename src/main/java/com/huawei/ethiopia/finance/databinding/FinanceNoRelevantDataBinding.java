/*
 * Abstract data binding for an empty-data view that exposes no child views and observes no fields.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceNoRelevantDataBinding extends ViewDataBinding {
    public FinanceNoRelevantDataBinding(Object bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
