/*
 * Abstract binding for the cash-out guide layout that exposes no view fields, only the root.
 */
package com.huawei.payment.cash.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCashoutGuideBinding extends ViewDataBinding {
    public ActivityCashoutGuideBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
