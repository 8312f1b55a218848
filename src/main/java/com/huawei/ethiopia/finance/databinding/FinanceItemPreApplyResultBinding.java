/*
 * Wraps a pre-apply result item whose whole layout is a single DisplayView, exposing that view to
 * callers.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public abstract class FinanceItemPreApplyResultBinding extends ViewDataBinding {

    @NonNull
    public final DisplayView displayView;

    public FinanceItemPreApplyResultBinding(Object _bindingComponent, View _root, DisplayView displayView) {
        // The 0 means there are no observable fields for ViewDataBinding to watch.
        super(_bindingComponent, _root, 0);
        this.displayView = displayView;
    }

}
