/*
 * Abstract data-binding base that exposes no child views; its constructor registers zero
 * observable local fields with ViewDataBinding.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemPayFunctionBinding extends ViewDataBinding {

    public Homev6ItemPayFunctionBinding(
        Object localFieldsClassName, View rootElement) {
        super(localFieldsClassName, rootElement, 0);
    }

}
