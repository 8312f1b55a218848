/*
 * Abstract data-binding base for a footer layout that exposes no child views and registers zero
 * observable fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeHomeFooterBinding extends ViewDataBinding {
    public HomeHomeFooterBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
