/*
 * Wraps a result display item made of one DisplayView, which becomes the binding's only field.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public abstract class FinanceItemResultDisplayBinding extends ViewDataBinding {

    @NonNull
    public final DisplayView displayView;

    public FinanceItemResultDisplayBinding(Object _bindingComponent, View _root, DisplayView displayView) {
        super(_bindingComponent, _root, 0);
        // Keeps the root, which is the same view as displayView.
        this.displayView = displayView;
    }

}
