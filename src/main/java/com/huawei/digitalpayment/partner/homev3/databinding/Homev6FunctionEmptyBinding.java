/*
 * Abstract base for an empty-state layout that exposes no child views and passes zero observed
 * fields to ViewDataBinding.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6FunctionEmptyBinding extends ViewDataBinding {

    public Homev6FunctionEmptyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root,0);
    }
}
