/*
 * Holds the linear layout root of a query error layout as a final field the binding sets once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceLayoutQueryErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public FinanceLayoutQueryErrorBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        // The 0 means the binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
