/*
 * Abstract base for a popular service item layout; it exposes no view fields and passes zero
 * observed fields to ViewDataBinding.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemHomePopularServiceFunctionBinding extends ViewDataBinding {

    public Homev6ItemHomePopularServiceFunctionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root,0);
    }
}
